/*
 * Attaches success and failure callbacks to a ListenableFuture. addCallback wraps the future and
 * callback in a CallbackRunnable and registers it as a listener on the given executor. When the
 * runnable runs, it reads the value through getDone and passes it to onSuccess, or it passes the
 * failure to onFailure.
 */
package futures;

import H6.i_2;
import H6.m_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures extends FuturesBase {

    private static final class CallbackRunnable implements Runnable {
        final FutureCallback callback;
        final Future future;

        CallbackRunnable(Future future, FutureCallback futureCallback) {
            this.future = future;
            this.callback = futureCallback;
        }

        @Override // java.lang.Runnable
        public void run() {
            Object value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // ExecutionException is unwrapped so the callback sees the future's own failure
                // rather than the wrapper.
                this.callback.onFailure(e.getCause());
                return;
            } catch (Error | RuntimeException e) {
                this.callback.onFailure(e);
                return;
            }
            // onSuccess sits outside the try, so an exception it throws is never reported back
            // through onFailure.
            this.callback.onSuccess(value);
        }

        @Override
        public String toString() {
            return i_2.b(this).c(this.callback).toString();
        }
    }

    public static void addCallback(ListenableFuture listenableFuture, FutureCallback futureCallback, Executor executor) {
        m_2.j(futureCallback);
        listenableFuture.addListener(new CallbackRunnable(listenableFuture, futureCallback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        m_2.q(future.isDone(), "Future was expected to be done: %s", future);
        // Reads through Uninterruptibles, which retries get() after each interrupt and sets the
        // interrupt flag again once the result or failure is in hand.
        return Uninterruptibles.getUninterruptibly(future);
    }
}

/*
 * A Future that also accepts a Runnable listener to run on a given Executor; Futures.addCallback
 * relies on this.
 */
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}

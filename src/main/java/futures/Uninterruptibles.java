package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class Uninterruptibles {
    /**
     * Retries get() after each interrupt, so this blocks until the future completes.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException unused) {
                    // The interrupt is swallowed here and remembered for the finally block.
                    interrupted = true;
                }
            }
        } finally {
            // restore the interrupt flag only once the result or failure is in hand
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

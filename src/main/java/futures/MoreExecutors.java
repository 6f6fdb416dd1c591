/*
 * Exposes the shared DirectExecutor singleton through a static accessor.
 */
package futures;

import java.util.concurrent.Executor;

public abstract class MoreExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}

/*
 * Sending side of a channel, plus a helper that fills in the default close argument.
 */
package app.channels;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SendChannel {

    public static abstract class DefaultArgs {
        public static boolean close$default(SendChannel sendChannel, Throwable th, int i, Object obj) {
            // A non-null last argument marks a super call with default arguments, which is
            // rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }
            // Bit 1 of the mask means the cause was omitted, so the channel closes with null.
            if ((i & 1) != 0) {
                return sendChannel.close(null);
            }
            return sendChannel.close(th);
        }
    }

    boolean close(Throwable th);

    void invokeOnClose(Function1 handler);

    boolean isClosedForSend();

    Object offer(Object obj);

    Object send(Object obj, Continuation continuation);
}

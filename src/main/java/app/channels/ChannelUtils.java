/*
 * Public entry points that forward consumed-channel cancellation and suspending send to helper
 * classes.
 */
package app.channels;

public abstract class ChannelUtils {
    public static final void closeConsumed(ReceiveChannel receiveChannel, Throwable th) {
        ChannelCancelHelper.cancelConsumed(receiveChannel, th);
    }

    public static final Object sendSuspend(SendChannel sendChannel, Object obj) {
        return ChannelSendHelper.sendSuspendImpl(sendChannel, obj);
    }
}

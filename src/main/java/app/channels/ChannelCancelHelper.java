/*
 * Cancels a receive channel once its consumer stops, turning any failure into a
 * CancellationException.
 */
package app.channels;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

abstract class ChannelCancelHelper {
    public static final void cancelConsumed(ReceiveChannel receiveChannel, Throwable th) {
        CancellationException cancellationException = null;
        if (th != null) {
            CancellationException causeAsCancellation = th instanceof CancellationException ? (CancellationException) th : null;
            // A CancellationException is passed on as is, any other cause is wrapped with a
            // message, and a null cause cancels with null.
            cancellationException = causeAsCancellation == null ? ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th) : causeAsCancellation;
        }
        receiveChannel.cancel(cancellationException);
    }
}

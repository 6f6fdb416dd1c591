/*
 * Adapts a CancellableContinuationImpl to the Waiter interface, passing cancellation registration
 * for a segment slot to the wrapped continuation.
 */
package app.channels;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

final class ChannelHandler implements Waiter {
    public final CancellableContinuationImpl handler;

    public ChannelHandler(CancellableContinuationImpl handler) {
        this.handler = handler;
    }

    @Override
    public void invokeOnCancellation(Segment segment, int i) {
        this.handler.invokeOnCancellation(segment, i);
    }
}

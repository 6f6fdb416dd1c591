/*
 * Runs a coroutine tied to a channel: normal completion closes the channel with no cause, and
 * cancellation closes it with the failure.
 */
package app.channels;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

final class ActorCoroutine extends DelegatingChannel implements ChannelView {
    public ActorCoroutine(CoroutineContext parentContext, Channel channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean d() {
        return super.d();
    }

    @Override
    public void d1(Object value) {
        onCompleted((Unit) value);
    }

    protected void onCompleted(Unit unit) {
        SendChannel.DefaultArgs.close$default(getChannel(), null, 1, null);
    }

    @Override
    protected void onCancelled(Throwable th, boolean z) {
        // The exception goes to the context's handler only when close returns false and z is
        // false.
        if (getChannel().close(th) || z) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
    }
}

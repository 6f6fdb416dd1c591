package app.channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobCancellationException;

/**
 * Coroutine that forwards all channel operations to the wrapped channel.
 */
public abstract class DelegatingChannel extends AbstractCoroutine implements Channel {

    /**
     * Every channel operation here except cancel and asChannel goes straight to this channel.
     */
    private final Channel channel;

    public DelegatingChannel(CoroutineContext parentContext, Channel channel, boolean active, boolean initParent) {
        super(parentContext, active, initParent);
        this.channel = channel;
    }

    @Override
    public void L(Throwable cause) {
        // One exception serves both the wrapped channel's cancel and the coroutine's own, so both
        // see the same cause.
        CancellationException exception = nd.D0_2.T0(this, cause, null, 1, null);
        this.channel.cancel(exception);
        I(exception);
    }

    @Override
    public Object receive(Continuation continuation) {
        Object objReceive = this.channel.receive(continuation);
        Vc.b_2.e();
        return objReceive;
    }

    @Override
    public Object send(Object obj, Continuation continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public void invokeOnClose(Function1 handler) {
        this.channel.invokeOnClose(handler);
    }

    @Override
    public Object poll() {
        return this.channel.poll();
    }

    /**
     * Returns this object rather than the wrapped channel, so callers still reach the coroutine's
     * cancel.
     */
    public final Channel asChannel() {
        return this;
    }

    @Override
    public Object receiveCatching(Continuation continuation) {
        return this.channel.receiveCatching(continuation);
    }

    /**
     * Lets subclasses close the wrapped channel directly, as ActorCoroutine does on completion and
     * cancellation.
     */
    protected final Channel getChannel() {
        return this.channel;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Once the coroutine is cancelled, further cancel calls do nothing.
        if (isCancelled()) {
            return;
        }
        // A null argument becomes a JobCancellationException with no cause that refers to this
        // coroutine.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(nd.D0_2.r(this), null, this);
        }
        L(cancellationException);
    }

    @Override
    public ChannelIterator iterator() {
        return this.channel.iterator();
    }

    @Override
    public boolean close(Throwable th) {
        return this.channel.close(th);
    }

    @Override
    public Object offer(Object obj) {
        return this.channel.offer(obj);
    }

    @Override
    public boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }
}

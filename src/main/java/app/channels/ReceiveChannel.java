/*
 * Receiving side of a channel; methods taking a Continuation follow the suspend convention, and
 * poll does not.
 */
package app.channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiveChannel {
    ChannelIterator iterator();

    Object poll();

    Object receive(Continuation continuation);

    Object receiveCatching(Continuation continuation);

    void cancel(CancellationException cancellationException);
}

/*
 * A coroutine scope that is also a send channel, exposed through asChannel.
 */
package app.channels;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelView extends CoroutineScope, SendChannel {
    SendChannel asChannel();
}

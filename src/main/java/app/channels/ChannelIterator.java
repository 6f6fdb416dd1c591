/*
 * hasNext takes a continuation so it can suspend; next then returns the element.
 */
package app.channels;

import kotlin.coroutines.Continuation;

public interface ChannelIterator {
    Object hasNext(Continuation continuation);

    Object next();
}

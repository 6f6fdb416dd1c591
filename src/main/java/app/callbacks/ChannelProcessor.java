/*
 * Extends Processor with accept, which takes an extra state object and returns nothing.
 */
package app.callbacks;

import processing.ProcessContext;

public interface ChannelProcessor<T> extends Processor<T> {
    @Override
    Object process(T data, ProcessContext context);
    void accept(T data, ProcessContext context, Object state);
}

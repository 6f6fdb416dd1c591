/*
 * A single-method contract turning a value plus ProcessContext into an Object.
 */
package app.callbacks;

import processing.ProcessContext;

public interface Processor<T> {
    Object process(T value, ProcessContext context);
}

/*
 * Chooses the channel implementation from a capacity and an overflow strategy. SUSPEND mostly
 * yields a BufferedChannel and a dropping strategy a ConflatedChannel, with special rules for the
 * capacities -2, -1, 0 and Integer.MAX_VALUE. The $default variant fills in omitted arguments from
 * a bit mask before delegating.
 */
package app.channels;

import kotlin.jvm.functions.Function1;

public abstract class ChannelFactory {
    public static Channel createChannel$default(int i, BufferOverflow bufferOverflow, Function1 elementHandler, int i2, Object obj) {
        // Each set bit marks an omitted argument: 1 is capacity (0), 2 is overflow (SUSPEND), 4 is
        // handler (null). For example, mask 3 gives createChannel(0, SUSPEND, elementHandler).
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((i2 & 4) != 0) {
            elementHandler = null;
        }
        return createChannel(i, bufferOverflow, elementHandler);
    }

    public static final Channel createChannel(int i, BufferOverflow bufferOverflow, Function1 elementHandler) {
        BufferedChannel conflatedChannel;
        // -2 uses the configured default buffer size when suspending, and a single slot with a
        // dropping strategy.
        if (i == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                conflatedChannel = new BufferedChannel(Channel.defaults.getDefaultBuffer(), elementHandler);
            } else {
                conflatedChannel = new ConflatedChannel(1, bufferOverflow, elementHandler);
            }
        } else {
            // -1 is accepted only with SUSPEND and becomes one slot that drops the oldest element;
            // any other strategy throws.
            if (i == -1) {
                if (bufferOverflow == BufferOverflow.SUSPEND) {
                    conflatedChannel = new ConflatedChannel(1, BufferOverflow.DROP_OLDEST, elementHandler);
                } else {
                    throw new IllegalArgumentException(("CONFLATED capacity cannot be used with non-default onBufferOverflow" instanceof String ? (String) "CONFLATED capacity cannot be used with non-default onBufferOverflow" : "CONFLATED capacity cannot be used with non-default onBufferOverflow").toString());
                }
            } else {
                // With a dropping strategy, a zero capacity is raised to one slot.
                if (i == 0) {
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        conflatedChannel = new BufferedChannel(0, elementHandler);
                    } else {
                        conflatedChannel = new ConflatedChannel(1, bufferOverflow, elementHandler);
                    }
                } else {
                    // Integer.MAX_VALUE ignores the overflow strategy and always yields a
                    // BufferedChannel.
                    if (i == Integer.MAX_VALUE) {
                        conflatedChannel = new BufferedChannel(Integer.MAX_VALUE, elementHandler);
                    } else {
                        if (bufferOverflow == BufferOverflow.SUSPEND) {
                            conflatedChannel = new BufferedChannel(i, elementHandler);
                        } else {
                            conflatedChannel = new ConflatedChannel(i, bufferOverflow, elementHandler);
                        }
                    }
                }
            }
        }
        return conflatedChannel;
    }
}

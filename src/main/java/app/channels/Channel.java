package app.channels;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Interface which is a combination of the `SendChannel` and `ReceiveChannel` interfaces.
 */
public interface Channel extends SendChannel, ReceiveChannel {

    /**
     * Interface fields are implicitly static and final, so this is one shared holder.
     */
    BufferDefaults defaults = BufferDefaults.INSTANCE;

    /**
     * Constants for the channel factory function.
     */
    public static final class BufferDefaults {

        static final BufferDefaults INSTANCE = new BufferDefaults();

        /**
         * Default buffer capacity, read from the `kotlinx.coroutines.channels.defaultBuffer`
         * system property; 64 when it is not set, limited to 1..2147483646.
         */
        private static final int defaultBuffer = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);

        private BufferDefaults() {
        }

        /**
         * createChannel uses this capacity when given -2 together with SUSPEND.
         */
        public final int getDefaultBuffer() {
            return defaultBuffer;
        }
    }

}

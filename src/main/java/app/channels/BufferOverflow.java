package app.channels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A strategy for buffer overflow handling in channels created with
 * the <i>onBufferOverflow</i> parameter.
 */
public enum BufferOverflow {
    /**
     * createChannel$default fills in SUSPEND when the caller leaves overflow unset.
     */
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

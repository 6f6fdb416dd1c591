/*
 * Exact server message texts that EventsResultCallConverter compares by equality to turn 400 and
 * 500 responses into specific errors.
 */
package com.meltavex.events.core.data.network

object ApiErrorCodes {

    const val SHARE_EXPIRED_ERROR_CODE = "Share expired"
    const val SHARE_NOT_FOUND_ERROR_CODE = "You must provide a buffer containing 16 bytes"
    const val INVALID_LINK_ERROR_CODE =
        "Invalid string representation of Uuid, it should be in the 00000000-0000-0000-0000-000000000000"
}

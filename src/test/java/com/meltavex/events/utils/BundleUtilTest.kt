/*
 * Checks that a Bundle written by BundleUtil.bundleToBytes reads back through bytesToBundle with
 * its long intact, and that null bytes read as an empty Bundle.
 */
package com.meltavex.events.utils

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleUtilTest {

    @Test
    fun storedOperationDataReadsBackAndMissingDataIsEmpty() {
        val stored = BundleUtil.bundleToBytes(Bundle().apply { putLong("key_uploaded_bytes", 4096L) })

        assertEquals(4096L, BundleUtil.bytesToBundle(stored).getLong("key_uploaded_bytes"))
        assertTrue(BundleUtil.bytesToBundle(null).isEmpty)
    }
}

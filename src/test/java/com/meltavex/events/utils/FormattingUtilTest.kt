/*
 * Checks the display helpers under Robolectric, so that formatDate can reach the app's English
 * resources. humanReadableBytes and formatSecondsToTime are extension functions on Long.
 */
package com.meltavex.events.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FormattingUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun shareExpirationShowsTheLargestUnitAndOneDayAsHours() {
        assertEquals("24 hours", formatDate(context, TimeUnit.DAYS.toMillis(1)))
        // 50 hours is 2 days and 2 hours, yet only the days are shown.
        assertEquals("2 days", formatDate(context, TimeUnit.HOURS.toMillis(50)))
        assertEquals("1 hour 30 minutes", formatDate(context, TimeUnit.MINUTES.toMillis(90)))
    }

    @Test
    fun bytesAndSecondsAreShownHumanReadable() {
        // 1536 bytes is 1.5 × 1024.
        assertEquals("1.5 KB", 1536L.humanReadableBytes())
        // 3725 s = 1 h (3600) + 2 min (120) + 5 s.
        assertEquals("01:02:05", 3725L.formatSecondsToTime())
    }
}

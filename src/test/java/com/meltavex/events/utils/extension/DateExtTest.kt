/*
 * Plain JUnit checks of the Date extensions against the default calendar and time zone. daysAgo
 * moves back whole calendar days and sets the hour to 0, so the result stays on the intended day.
 */
package com.meltavex.events.utils.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class DateExtTest {

    private fun daysAgo(days: Int): Date =
        Calendar.getInstance().apply { add(Calendar.DATE, -days); set(Calendar.HOUR_OF_DAY, 0) }.time

    @Test
    fun todayShowsTheTodayTextAndOtherDaysTheShortDate() {
        val yesterday = daysAgo(1)
        assertEquals("Today", Date().formatToShortDateWithToday("Today"))
        // Any day but today gives exactly the short date.
        assertEquals(yesterday.formatToShortDate(), yesterday.formatToShortDateWithToday("Today"))
    }

    @Test
    fun yesterdayIsTheCalendarDayBefore() {
        assertTrue(daysAgo(1).isYesterday())
        assertFalse(daysAgo(0).isYesterday())
        assertFalse(daysAgo(2).isYesterday())
        // A year apart gives different days.
        assertFalse(daysAgo(365).isSameDay(daysAgo(0)))
    }
}

/*
 * Picks ordinal suffixes for day numbers and labels times relative to now.
 */
package com.meltavex.events.utils

import android.text.format.DateUtils

fun getDayNumberSuffix(day: Int): String = when {
    // This is checked first, so 11 to 13 get "th" while 21 gets "st".
    day in 11..13 -> "th"
    day % 10 == 1 -> "st"
    day % 10 == 2 -> "nd"
    day % 10 == 3 -> "rd"
    else -> "th"
}

fun getRelativeTimeSpanString(timeInMilis: Long): String {
    // Future times also count as recent because the difference is negative.
    val isRecent = System.currentTimeMillis() - timeInMilis < 60_000
    return if (isRecent) "now" else DateUtils.getRelativeTimeSpanString(timeInMilis).toString()
}

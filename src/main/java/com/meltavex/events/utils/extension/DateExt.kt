/*
 * Date formatting and day comparison; the formats use the device locale and the default time zone,
 * and the day checks compare the calendar year and the day of the year.
 */
package com.meltavex.events.utils.extension

import com.meltavex.events.utils.formatSecondsToTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat per call, since the class keeps mutable state and can't be shared across
 * threads.
 */
fun Date.formatToShortDate(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this)

/** "Today" for a date of today, else the short date. */
fun Date.formatToShortDateWithToday(todayText: String): String =
    if (isToday()) todayText else formatToShortDate()

fun Date.formatToMediumLocaleDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)

fun Date.formatToFullDate(): String = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(this)

fun Date.formatToTimeWithoutSeconds(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

/**
 * Comparing YEAR and DAY_OF_YEAR in the default time zone means 23:59 and 00:01 of the next day
 * count as different days.
 */
fun Date.isSameDay(other: Date): Boolean {
    val first = Calendar.getInstance().apply { time = this@isSameDay }
    val second = Calendar.getInstance().apply { time = other }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

fun Date.isToday(): Boolean = isSameDay(Date())

/**
 * Subtracts one calendar day from now, so Calendar handles month and year boundaries.
 */
fun Date.isYesterday(): Boolean =
    isSameDay(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)

/** Milliseconds to a Date. */
fun Long.toDate(): Date = Date(this)

@JvmName("toDateOf")
fun toDate(millis: Long): Date = millis.toDate()

/** Seconds as mm:ss, or hh:mm:ss from one hour on (utils' formatSecondsToTime). */
fun Long.formatSecondToTime(): String = formatSecondsToTime(this)

package com.meltavex.events.utils.extension

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.formatToShortDate(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this)

/** "Today" for a date of today, else the short date. */
fun Date.formatToShortDateWithToday(todayText: String): String =
    if (isToday()) todayText else formatToShortDate()

fun Date.formatToMediumLocaleDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)

fun Date.formatToFullDate(): String = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(this)

fun Date.formatToTimeWithoutSeconds(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

fun Date.isSameDay(other: Date): Boolean {
    val first = Calendar.getInstance().apply { time = this@isSameDay }
    val second = Calendar.getInstance().apply { time = other }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

fun Date.isToday(): Boolean = isSameDay(Date())

fun Date.isYesterday(): Boolean =
    isSameDay(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)

/** Milliseconds to a Date. */
fun Long.toDate(): Date = Date(this)

@JvmName("toDateOf")
fun toDate(millis: Long): Date = millis.toDate()

/** Seconds as mm:ss, or hh:mm:ss from one hour on. */
fun Long.formatSecondToTime(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/*
 * Turns byte counts, second counts and remaining milliseconds into display strings. The Long
 * extensions delegate to the top-level functions. They need distinct JVM names because both forms
 * compile to static methods taking a long in the same class.
 */
package com.meltavex.events.utils

import android.content.Context
import com.meltavex.events.R
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

fun humanReadableBytes(bytes: Long): String {
    if (bytes <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // digitGroups is the power of 1024 at or below bytes: 1536 gives 1, so size is 1.5 and the
    // result is "1.5 KB".
    val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
    val size = bytes / 1024.0.pow(digitGroups.toDouble())
    return DecimalFormat("#,##0.#").format(size) + " " + units[digitGroups]
}

fun formatSecondsToTime(seconds: Long): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    // Hours appear only when nonzero, so 3725 gives "01:02:05" and 125 gives "02:05".
    return if (hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.US, "%02d:%02d", minutes, secs)
}

fun formatDate(context: Context, miliseconds: Long): String {
    var days = TimeUnit.MILLISECONDS.toDays(miliseconds).toInt()
    var hours = TimeUnit.MILLISECONDS.toHours(miliseconds).toInt() % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(miliseconds).toInt() % 60

    // Exactly one day left is shown as 24 hours
    val isDeadlineInOneDay = days == 1 && hours == 0
    // For 88,200,000 ms, days is 1, hours is 0 and minutes is 30, so the hours-and-minutes branch
    // shows 24 hours with 30 minutes.
    if (isDeadlineInOneDay) {
        days = 0
        hours = 24
    }

    val daysStr = context.resources.getQuantityString(R.plurals.days, days, days)
    val hoursStr = context.resources.getQuantityString(R.plurals.hours, hours, hours)
    val minutesStr = context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)

    return when {
        // Any whole day hides hours and minutes, and anything under a minute shows the plural for
        // zero minutes.
        days > 0 -> daysStr
        hours > 0 && minutes > 0 -> String.format("%s %s", hoursStr, minutesStr)
        hours > 0 -> hoursStr
        else -> minutesStr
    }
}

@JvmName("humanReadableBytesOf")
fun Long.humanReadableBytes(): String = humanReadableBytes(this)

@JvmName("formatSecondsToTimeOf")
fun Long.formatSecondsToTime(): String = formatSecondsToTime(this)

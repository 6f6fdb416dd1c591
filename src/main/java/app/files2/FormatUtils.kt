/*
 * Turns raw numbers into display strings: milliseconds into a localized plural phrase of days,
 * hours or minutes, seconds into a clock string, and a byte count into a size with a base-1024
 * unit.
 */
package app.files2

import android.content.Context
import res.PluralIds
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

object FormatUtils {
    /**
     * Shows only the largest parts. With 2 days 5 hours, day is greater than 0, so only the days
     * string appears. 90 minutes gives "1 hour" plus "30 minutes". Under a minute gives the
     * zero-minutes string. 1 day 30 minutes becomes 24 hours plus 30 minutes.
     */
    fun formatDuration(context: Context, durationMillis: Long): String {
        var day = TimeUnit.MILLISECONDS.toDays(durationMillis).toInt()
        var hour = TimeUnit.MILLISECONDS.toHours(durationMillis).toInt() % 24
        val min = TimeUnit.MILLISECONDS.toMinutes(durationMillis).toInt() % 60
        // Exactly one day is shown as 24 hours
        if (day == 1 && hour == 0) {
            day = 0
            hour = 24
        }
        val dayString = context.resources.getQuantityString(PluralIds.days, day, day)
        val hourString = context.resources.getQuantityString(PluralIds.hours, hour, hour)
        val minString = context.resources.getQuantityString(PluralIds.minutes, min, min)
        return when {
            day > 0 -> dayString
            hour > 0 && min > 0 -> String.format("%s %s", hourString, minString)
            hour > 0 -> hourString
            else -> minString
        }
    }

    /**
     * Hours appear only when nonzero: 3725 s gives 01:02:05 and 125 s gives 02:05.
     */
    fun formatClock(durationSec: Long): String {
        val hour = durationSec / 3600
        val min = durationSec % 3600 / 60
        val sec = durationSec % 60
        return if (hour > 0)
            String.format(Locale.US, "%02d:%02d:%02d", hour, min, sec)
        else
            String.format(Locale.US, "%02d:%02d", min, sec)
    }

    fun formatFileSize(fileSize: Long): String {
        if (fileSize <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the base-1024 exponent. For 1536 bytes the log ratio is about 1.06, so
        // the group is 1, the value is 1.5 and the result is "1.5 KB". The units array ends at TB.
        val digitGroups = (log10(fileSize.toDouble()) / log10(1024.0)).toInt()
        val doubleSize = fileSize / 1024.0.pow(digitGroups.toDouble())
        return "${DecimalFormat("#,##0.#").format(doubleSize)} ${units[digitGroups]}"
    }
}

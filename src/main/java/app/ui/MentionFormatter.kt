/*
 * Swaps each `<mention>userId</mention>` tag in a message for "@name" carrying a MentionSpan and
 * returns the styled text.
 */
package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import app.mention.MentionSpan

fun buildMentionText(message: String, mentions: Map<String, String>): CharSequence {
    return SpannableStringBuilder(message).apply {
        mentions.forEach { (userId, name) ->
            val mentionTag = "<mention>${userId}</mention>"
            // Re-searches from the start on each pass, because every replacement shifts the
            // positions of later tags.
            while (indexOf(mentionTag) != -1) {
                val index = this.indexOf(mentionTag)
                val end = index + mentionTag.length
                val text = SpannableString.valueOf("@$name")
                // The span length counts the "@" plus the name, so "@ann" spans 0 to 4.
                text.setSpan(MentionSpan(userId, name), 0, name.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                replace(index, end, text)
            }
        }
    }
}

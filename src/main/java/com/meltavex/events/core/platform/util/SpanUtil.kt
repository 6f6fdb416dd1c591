/*
 * Turns each <mention>nickname</mention> tag in a message into "@userId" text that carries a
 * MentionSpan, for every nickname-to-userId pair in the map.
 */
package com.meltavex.events.core.platform.util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.meltavex.events.core.platform.ui.span.MentionSpan

fun addMentionSpans(message: String, mentions: Map<String, String>): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder(message)
    mentions.forEach { (nickname, userId) ->
        val replacePattern = "<mention>$nickname</mention>"
        // The search starts from the beginning on every pass and stops once no tag for this
        // nickname is left.
        while (spannableStringBuilder.indexOf(replacePattern) != -1) {
            val start = spannableStringBuilder.indexOf(replacePattern)
            val last = start + replacePattern.length
            val text = SpannableString.valueOf("@$userId")
            // The span covers the "@" plus the userId, so its end is userId.length + 1.
            text.setSpan(MentionSpan(nickname, userId), 0, userId.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.replace(start, last, text)
        }
    }
    return spannableStringBuilder
}

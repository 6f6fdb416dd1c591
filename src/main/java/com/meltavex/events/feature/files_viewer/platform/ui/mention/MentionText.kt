/*
 * Walks back from the cursor over non-whitespace characters and stops at the nearest '@'. For
 * example, "hi @an" with the cursor at 6 finds '@' at 3 and returns (4, 6), while "hi an" reaches
 * the space and returns null.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.mention

import android.text.Editable
import android.text.Selection

/** Finds the mention query being typed: the text between an '@' and the cursor. */
object MentionText {

    /**
     * The range after the '@' up to the cursor, or null when the cursor is not in a mention query
     * (no '@' before it in the current word).
     */
    fun findQueryRange(editable: Editable): Pair<Int, Int>? {
        // If the selection end is negative (no selection), the scan starts from the end of the
        // text.
        val cursor = Selection.getSelectionEnd(editable).takeIf { it >= 0 } ?: editable.length
        var i = cursor - 1
        while (i >= 0 && !editable[i].isWhitespace()) {
            // The closest '@' wins, so "a@b@c" yields the query "c". A cursor right after '@'
            // gives an empty range, such as (2, 2).
            if (editable[i] == '@') return Pair(i + 1, cursor)
            i--
        }
        return null
    }
}

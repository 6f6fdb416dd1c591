/*
 * Lets a caller apply a picked item of type T to an Editable, with a Boolean result, and tells it
 * when suggesting turns on or off.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.mention

import android.text.Editable

/** Takes a suggestion picked for the text being typed. */
interface SuggestionHandler<T> {
    fun onSuggestionSelected(editable: Editable, item: T): Boolean

    fun onActiveChanged(active: Boolean)
}

/*
 * Helpers for View visibility (VISIBLE or GONE) and for showing or hiding the soft keyboard from a
 * boolean.
 */
package app.binding2

import android.view.View
import util.hideKeyboard
import util.showKeyboard

/**
 * Convenience helper for common visibility toggling.
 */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibleOrHidden(view: View, value: Boolean) {
    if(value)
    {
        view.showKeyboard()
    }
    else
    {
        view.hideKeyboard()
    }
}

/*
 * Binding adapters that let layouts drive a view's visibility and the soft keyboard from bound
 * values.
 */
package com.meltavex.events.utils.bindingadapter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter

/** Shows the view for true, hides it (GONE) for false or null. */
@BindingAdapter("isVisible")
fun setVisibility(view: View, isVisible: Boolean?) {
    // Null counts as false, so a value that is not yet bound hides the view.
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/** For true, focuses the view and opens the soft keyboard on it. */
@BindingAdapter("showSoftKeyboard")
fun showSoftKeyboard(view: View, show: Boolean) {
    if (!show) return
    view.requestFocus()
    // Posted so the keyboard request runs on a later loop turn, after the focus change.
    view.post {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

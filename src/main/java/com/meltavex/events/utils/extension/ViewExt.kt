/*
 * View and Fragment helpers for the soft keyboard, required view lookup and click debouncing.
 */
package com.meltavex.events.utils.extension

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Throws IllegalStateException when the fragment has no view, and NullPointerException when no
 * view has this id.
 */
fun Fragment.findView(id: Int): View = requireView().findViewById<View>(id)!!

/** Ignores clicks that come within [debounceMillis] of the last handled one. */
fun View.setOnClickListenerWithDebounce(debounceMillis: Long = 500L, onClick: (View) -> Unit) {
    // Kept per listener; with 500 ms, clicks at 1000, 1300 and 1500 ms pass, drop and pass, as
    // 1300 is only 300 ms after the last handled click.
    var lastClick = 0L
    setOnClickListener {
        // elapsedRealtime is not moved by wall-clock changes, so those changes can't skip or
        // stretch the window.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= debounceMillis) {
            lastClick = now
            onClick(it)
        }
    }
}

fun View.showSoftKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

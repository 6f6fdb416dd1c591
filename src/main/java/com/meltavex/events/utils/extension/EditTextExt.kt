/*
 * Turns TextWatcher into a single callback that gets the text after each change and ignores the
 * other two hooks.
 */
package com.meltavex.events.utils.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChanged(afterTextChanged: (s: String) -> Unit) {
    // Each call adds one more watcher, and earlier ones stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = afterTextChanged.invoke(editable.toString())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

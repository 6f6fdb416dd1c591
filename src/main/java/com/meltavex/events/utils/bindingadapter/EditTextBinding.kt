/*
 * Data binding adapters for EditText: two-way text binding, a callback on enter-like editor
 * actions, a callback on gaining focus, a "0" to "0." number format and a focus toggle.
 */
package com.meltavex.events.utils.bindingadapter

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.meltavex.events.utils.extension.hideSoftKeyboard

@BindingAdapter("text")
fun setText(editText: EditText, newText: CharSequence?) {
    val currentText = editText.text.toString()
    val newValue = newText.toString()
    // Comparing strings avoids resetting the text and cursor when the bound value already matches.
    // A null newText becomes "null" here, so it normally differs, and the field is cleared without
    // taking focus.
    if (currentText != newValue) {
        editText.setText(newText)
        if (newText != null) {
            // Resolves to the takeFocus adapter below, which also moves the cursor to the end.
            editText.requestFocus(true)
        }
    }
}

@InverseBindingAdapter(attribute = "text")
fun getText(editText: EditText): CharSequence {
    return editText.text
}

@BindingAdapter("onEditorEnterAction")
fun EditText.onEditorEnterAction(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, keyEvent ->
        (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (keyEvent != null &&
                        keyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                        keyEvent.action == KeyEvent.ACTION_DOWN)
                ).also {
            // Returns true only for matched actions, which consumes them; other actions go on to
            // default handling.
            if (it) {
                hideSoftKeyboard()
                action()
            }
        }
    }
}

@BindingAdapter("onFocusAdded")
fun EditText.onFocusAdded(action: () -> Unit) {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            action()
        }
    }
}

@BindingAdapter("zeroFormat")
fun EditText.zeroFormat(value: String?) {
    value ?: return
    setOnKeyListener { _, keyCode, event ->
        (event != null && event.keyCode == KeyEvent.KEYCODE_DEL && value == "0.").also {
            if (it) {
                setText(Editable.Factory.getInstance().newEditable(""))
            }
        }
    }

    // For example, value "0" shows "0.", and setSelection(1) puts the cursor after the zero.
    if (value == "0") {
        val newText = Editable.Factory.getInstance().newEditable("0.")
        setText(newText)
    }

    setSelection(value.length)
}

@BindingAdapter("takeFocus")
fun EditText.requestFocus(take: Boolean?) {
    if (take == true) {
        requestFocus()
        setSelection(length())
    } else {
        clearFocus()
    }
}

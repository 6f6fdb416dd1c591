/*
 * Binds EditText text, submit actions and focus, and hides the keyboard before a submit callback
 * runs.
 */
package app.binding2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import util.hideKeyboard

fun getText(editText: EditText): CharSequence {
    return editText.text
}

private fun handleEditorAction(
    editText: EditText,
    listener: Function0<Unit>,
    view: TextView,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // GO, SEND, DONE or an Enter key-down count as a submit; ignoring key-up keeps one press from
    // firing twice, and returning true consumes the event.
    return if (actionId == EditorInfo.IME_ACTION_GO ||
        actionId == EditorInfo.IME_ACTION_SEND ||
        actionId == EditorInfo.IME_ACTION_DONE ||
        event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
        editText.hideKeyboard()
        listener.invoke()
        true
    } else {
        false
    }
}

fun EditText.bindEditorAction(listener: Function0<Unit>) {
    setOnEditorActionListener { v, actionId, event ->
        handleEditorAction(this, listener, v, actionId, event)
    }
}

fun EditText.setFocusedState(focus: Boolean?) {
    if(focus == true) {
        requestFocus()
        setSelection(length())
    } else {
        clearFocus()
    }
}

fun setTextIfChanged(editText: EditText, text: CharSequence?) {
    // Comparing the string contents skips equal text, so the cursor is not reset; only non-null
    // text then takes focus with the cursor at the end.
    if (editText.text.toString() != text.toString()) {
        editText.setText(text)
        if(text != null) {
            editText.setFocusedState(true)
        }
    }
}

/*
 * Builds AppCompat alert dialogs from a builder lambda for a Context or a Fragment, and adds a
 * single-line text input dialog. The Fragment versions go through the fragment's context, and the
 * input dialog is put together with createAlertDialog and the button helpers below, with its
 * validation wired up once it is shown.
 */
package com.meltavex.events.utils.extension

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.meltavex.events.utils.R

fun Context.createAlertDialog(dialogBuilder: AlertDialog.Builder.() -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.dialogBuilder()
    return builder.create()
}

fun Context.showAlertDialog(dialogBuilder: AlertDialog.Builder.() -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.dialogBuilder()
    // Unlike createAlertDialog, this shows the dialog before returning it.
    return builder.create().apply { show() }
}

fun Context.showInputDialog(
    title: String,
    initialText: String? = null,
    negativeTitle: Int = android.R.string.cancel,
    positiveTitle: Int = R.string.btn_ok,
    action: (String) -> Unit
) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_text_input, null)
    val text = view.findViewById<EditText>(R.id.edit_text)!!

    if (initialText != null) {
        text.setText(initialText)
        // Moves the cursor to the end of the prefilled text, e.g. offset 5 for "hello".
        text.setSelection(initialText.length)
        text.requestFocus()
    }

    val dialog = createAlertDialog {
        setView(view)
        setTitle(title)
        negativeButton(negativeTitle)
        positiveButton(positiveTitle) {
            // Reads the field when the button is clicked, so the action gets the latest input.
            action(text.text.toString())
        }
    }

    // The OK button stays disabled until the input holds non-blank text
    dialog.setOnShowListener {
        // Dialog buttons only exist once the dialog is shown, so the lookup and disabling happen
        // inside the show listener.
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.isEnabled = false
        text.showSoftKeyboard()
        // Runs after every edit, so clearing the field turns the button off again.
        text.afterTextChanged {
            button.isEnabled = it.trim().isNotEmpty()
        }
    }

    dialog.show()
}

fun Fragment.createAlertDialog(dialogBuilder: AlertDialog.Builder.() -> Unit): AlertDialog {
    return context!!.createAlertDialog(dialogBuilder)
}

fun Fragment.showAlertDialog(dialogBuilder: AlertDialog.Builder.() -> Unit): AlertDialog {
    return context!!.showAlertDialog(dialogBuilder)
}

fun AlertDialog.Builder.positiveButton(
    @StringRes title: Int = R.string.btn_ok,
    handleClick: (buttonId: Int) -> Unit = {}
) {
    // Drops the DialogInterface and passes only the clicked button's id to handleClick.
    setPositiveButton(title) { _, which -> handleClick(which) }
}

fun AlertDialog.Builder.negativeButton(
    @StringRes title: Int = android.R.string.cancel,
    handleClick: (buttonId: Int) -> Unit = {}
) {
    setNegativeButton(title) { _, which -> handleClick(which) }
}

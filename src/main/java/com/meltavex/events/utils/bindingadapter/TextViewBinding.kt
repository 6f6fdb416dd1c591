/*
 * Binds textHtml: the string is converted with toHtml and links become clickable through
 * LinkMovementMethod; a null string leaves the text view untouched.
 */
package com.meltavex.events.utils.bindingadapter

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.meltavex.events.utils.extension.toHtml

@BindingAdapter("textHtml")
fun textHtml(textView: TextView, s: String?) {
    s?.let {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = s.toHtml()
    }
}

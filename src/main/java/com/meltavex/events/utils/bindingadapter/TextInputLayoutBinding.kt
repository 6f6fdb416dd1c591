/*
 * Binds errorText: a non-empty string is shown as the error, while null or empty turns the error
 * display off.
 */
package com.meltavex.events.utils.bindingadapter

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorText")
fun TextInputLayout.setErrorMessage(s: String?) {
    isErrorEnabled = s?.isNotEmpty() ?: false
    error = s
}

/*
 * Checks the radio button whose tag equals the LiveData's current value as a string; a null value
 * or no matching tag leaves the group unchanged.
 */
package com.meltavex.events.utils.bindingadapter

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

@BindingAdapter("selectedValue")
fun <T> RadioGroup.setSelectedValue(selected: MutableLiveData<T>) {
    val selectedValue = selected.value
    if (selectedValue != null) {
        findViewWithTag<RadioButton>(selectedValue.toString())?.isChecked = true
    }
}

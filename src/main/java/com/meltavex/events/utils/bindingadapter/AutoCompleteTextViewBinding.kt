/*
 * Data binding adapters for an AutoCompleteTextView. bindItems sets an ArrayAdapter from a list,
 * selectedValue shows the LiveData's value as text, and the inverse pair reports a dropdown pick
 * back to the LiveData. A click stores the position in one file-level variable and fires the
 * listener, and getSelectedValue then reads that item from the adapter.
 */
package com.meltavex.events.utils.bindingadapter

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData

/**
 * Shared by every view that uses these adapters; it stays 0 until an item is clicked.
 */
private var selectedPosition: Int = 0

@BindingAdapter("items", "itemLayout", "itemTextView", requireAll = false)
fun AutoCompleteTextView.bindItems(
    list: List<Any>?,
    @LayoutRes itemLayout: Int?,
    @IdRes itemTextView: Int?
) {
    // A null list leaves the current adapter in place.
    list?.let {
        setAdapter(
            when {
                // With no layout, the platform one-line dropdown is used and itemTextView is
                // ignored.
                itemLayout == null -> {
                    ArrayAdapter(
                        context,
                        android.R.layout.simple_dropdown_item_1line,
                        android.R.id.text1,
                        it
                    )
                }
                itemTextView == null -> {
                    ArrayAdapter(context, itemLayout, it)
                }
                else -> {
                    ArrayAdapter(context, itemLayout, itemTextView, it)
                }
            }
        )
    }
}

@BindingAdapter("selectedValue")
fun <T> AutoCompleteTextView.selectedValue(selectedValue: MutableLiveData<T>) {
    adapter?.let {
        // Nothing is set until items are bound. A null LiveData value leaves the text as is. Passing false
        // keeps the dropdown from filtering or opening.
        selectedValue.value?.let { value -> setText(value.toString(), false) }
    }
}

@InverseBindingAdapter(attribute = "selectedValue", event = "valueAttrChanged")
fun <T> AutoCompleteTextView.getSelectedValue(): T? {
    return adapter.getItem(selectedPosition) as T
}

@BindingAdapter("valueAttrChanged")
fun AutoCompleteTextView.setInverseBindingAdapter(
    listener: InverseBindingListener
) {
    this.setOnItemClickListener { _, _, position, _ ->
        selectedPosition = position
        listener.onChange()
    }
}

/*
 * A list header row bound to the item_header layout through data binding. Clicking its checkbox
 * sends the checked flag and the row itself as a one-time event.
 */
package com.meltavex.events.base.platform.ui.item

import android.view.View
import android.widget.CheckBox

import androidx.lifecycle.MutableLiveData

import com.meltavex.events.base.BR
import com.meltavex.events.base.R
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem

import kotlin.Pair

data class HeaderAdapterItem(val date: String, val isSelectAllVisible: Boolean,
    val onHeaderClickEvent: SingleLiveEvent<Pair<Boolean, HeaderAdapterItem>>)
    : AbstractAdapterItem() {

    /**
     * Starts false. The click handler below does not write to it.
     */
    val isChecked= MutableLiveData(false)

    override fun layoutId() : Int = R.layout.item_header
    override fun variableId() : Int = BR.headerItem

    fun onCheckBoxClick(view: View) {
        // The cast expects the clicked view to be a CheckBox. Any other view throws
        // ClassCastException.
        onHeaderClickEvent.value = Pair((view as CheckBox).isChecked, this)
    }
}

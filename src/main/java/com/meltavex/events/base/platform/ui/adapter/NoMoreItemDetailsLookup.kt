/*
 * Tells the selection library which item lies under a touch by finding the child view at that
 * point and asking its NoMoreViewHolder for details; EMPTY_ITEM is returned when no child is
 * there.
 */
package com.meltavex.events.base.platform.ui.adapter

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class NoMoreItemDetailsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long> {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
            ?: return EMPTY_ITEM
        val holder = recyclerView.getChildViewHolder(view)
        return (holder as NoMoreViewHolder).getItemDetails()
    }

    object EMPTY_ITEM : ItemDetails<Long>() {
        override fun getPosition() = Int.MAX_VALUE

        override fun getSelectionKey() = Int.MAX_VALUE.toLong()
    }
}

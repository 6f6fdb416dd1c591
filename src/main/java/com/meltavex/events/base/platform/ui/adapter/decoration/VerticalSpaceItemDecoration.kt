/*
 * Sets a top offset of `spacing` on laid-out items. Views without an adapter position, and hidden
 * items other than the first, are left with the offsets they were passed.
 */
package com.meltavex.events.base.platform.ui.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * recycler view items decoration, adding top spacing to the items
 */
internal class VerticalSpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // `NO_POSITION` covers views that are being removed or are not yet bound. A `GONE` view at
        // position 0 still gets its offset.
        if (position == RecyclerView.NO_POSITION || (position > 0 && view.visibility == View.GONE)) {
            return
        }

        val count = state.itemCount
        if (position == 0) {
            outRect.top = spacing
        } else if (count > 0 && position == count) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }
    }
}

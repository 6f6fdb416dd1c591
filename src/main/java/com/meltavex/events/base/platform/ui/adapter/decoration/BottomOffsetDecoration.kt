/*
 * Gives only the last adapter item a bottom offset of `spacing` and clears every other offset to
 * zero. For example, with 5 items, position 4 gets `spacing` below it.
 */
package com.meltavex.events.base.platform.ui.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * recycler view items decoration, adding extra bottom spacing to the last item
 */
internal class BottomOffsetDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val count = state.itemCount
        val position = parent.getChildAdapterPosition(view)

        // The `count > 0` check keeps an empty list from matching, since an unpositioned view
        // reports -1, which equals `count - 1` when `count` is 0.
        if (count > 0 && position == count - 1) {
            outRect.set(0, 0, 0, spacing)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}

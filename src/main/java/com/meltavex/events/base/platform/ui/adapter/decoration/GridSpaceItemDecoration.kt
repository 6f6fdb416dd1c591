package com.meltavex.events.base.platform.ui.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * recycler view items decoration, adding half of the given spacing on every side of each item
 */
internal class GridSpaceItemDecoration(spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Each side gets half, so two neighbouring items together add the full spacing between them;
     * for example, 10 gives 5 per side and an odd 9 gives 4.
     */
    private val spacing = spacing / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing
        outRect.right = spacing
        outRect.top = spacing
        outRect.bottom = spacing
    }
}

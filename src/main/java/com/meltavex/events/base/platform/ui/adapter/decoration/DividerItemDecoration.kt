/*
 * Draws a divider drawable under attached children, inset from the parent's edges by whichever is
 * larger, the given padding or the parent's own padding. `drawLast` decides whether the last
 * attached child also gets a divider.
 */
package com.meltavex.events.base.platform.ui.adapter.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * recycler view items decoration, drawing a divider below recycler view items
 */
internal class DividerItemDecoration(
        private val divider: Drawable,
        private val startPadding: Int,
        private val endPadding: Int,
        private val drawLast: Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = maxOf(startPadding, parent.paddingLeft)
        val right = parent.width - maxOf(endPadding, parent.paddingRight)
        // With 3 attached children and `drawLast` false, the loop covers children 0 and 1, so the
        // last child gets no divider. With `drawLast` true, it covers children 0 to 2.
        val childCount = parent.childCount + if (drawLast) 1 else 0

        // With no children, or one child and `drawLast` false, there is nothing to draw.
        if (childCount <= 1) {
            return
        }

        (0 until childCount - 1)
                .map { parent.getChildAt(it) }
                .forEach { view ->
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    // Each divider starts just below the child's bottom margin and is as tall as
                    // the drawable's intrinsic height.
                    val top = view.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
    }
}

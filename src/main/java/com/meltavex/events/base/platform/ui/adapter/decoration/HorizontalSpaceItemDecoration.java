/*
 * Adds a fixed gap on the right of RecyclerView items to space them horizontally.
 */
package com.meltavex.events.base.platform.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mPadding;

    public HorizontalSpaceItemDecoration(int padding) {
        mPadding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no gap.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The first item keeps its gap even when it is gone. For example, a gone view at position
        // 0 still gets mPadding, while a gone view at position 3 gets none.
        if (itemPosition > 0 && view.getVisibility() == View.GONE) {
            return;
        }
        outRect.right = mPadding;
    }
}

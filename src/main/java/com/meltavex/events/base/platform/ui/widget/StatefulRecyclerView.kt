/*
 * Saves the layout manager's state if a restore happens while the adapter is still empty, then
 * hands that state back from an adapter observer the first time the adapter reports items.
 * setAdapter keeps the observer on whichever adapter is current, and the saved state is used at
 * most once.
 */
package com.meltavex.events.base.platform.ui.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that keeps its restored scroll state until the adapter has items, so a list whose
 * data arrives after the view is restored (paging, LiveData) comes back at the same place.
 */
class StatefulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var pendingLayoutState: Parcelable? = null

    private val restoreObserver = object : AdapterDataObserver() {
        override fun onChanged() = restoreLayoutState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = restoreLayoutState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // The state is read after super.onRestoreInstanceState, so it matches the restored layout
        // manager. State is kept only when the adapter is empty; otherwise super's restore stands.
        if ((adapter?.itemCount ?: 0) == 0) pendingLayoutState = layoutManager?.onSaveInstanceState()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer comes off the old adapter first, so a replaced adapter can no longer
        // trigger a restore on this view.
        this.adapter?.unregisterAdapterDataObserver(restoreObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(restoreObserver)
    }

    private fun restoreLayoutState() {
        val state = pendingLayoutState ?: return
        if ((adapter?.itemCount ?: 0) > 0) {
            // The field is cleared before restoring, so later inserts or changes do not move the
            // list back to the saved position.
            pendingLayoutState = null
            layoutManager?.onRestoreInstanceState(state)
        }
    }
}

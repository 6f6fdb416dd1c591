/*
 * Binding adapters that set up a RecyclerView from layout XML. The list binding creates a
 * NoMoreAdapter the first time it runs and reuses it on later bindings, feeding each new list to
 * it and optionally scrolling to the end. The other bindings apply default layout settings or add
 * divider and spacing decorations, with float dimensions truncated to whole pixels.
 */
package com.meltavex.events.base.utils.bindingadapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.NoMoreAdapter
import com.meltavex.events.base.platform.ui.adapter.decoration.BottomOffsetDecoration
import com.meltavex.events.base.platform.ui.adapter.decoration.DividerItemDecoration
import com.meltavex.events.base.platform.ui.adapter.decoration.GridSpaceItemDecoration
import com.meltavex.events.base.platform.ui.adapter.decoration.HorizontalSpaceItemDecoration
import com.meltavex.events.base.platform.ui.adapter.decoration.VerticalSpaceItemDecoration

/**
 * With requireAll = false, any attribute may be left out of the layout, so the callback can arrive
 * as null and scrollToLast as false.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter(
    value = [
        "android:bindAdapterItems",
        "android:bindAdapterItemCallback",
        "android:scrollToLast"
    ],
    requireAll = false
)
fun <T : AbstractAdapterItem> bindAdapterItems(
    recyclerView: RecyclerView,
    list: List<T>?,
    callback: DiffUtil.ItemCallback<T>?,
    scrollToLast: Boolean = false
) {
    // A null list leaves the adapter and its current rows untouched.
    if (list == null) return

    if (recyclerView.adapter == null) {
        // Without a supplied callback, items with equal _id count as the same row, and equals
        // decides whether that row must be rebound.
        val finalCallback = callback ?: object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem._id == newItem._id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }
        recyclerView.adapter = NoMoreAdapter(finalCallback)
    }
    // The adapter created above is cast back here on each binding, so a view whose adapter was set
    // elsewhere to another type throws ClassCastException.
    val adapter = recyclerView.adapter as NoMoreAdapter<T>
    adapter.submitList(list)
    // This forces every row to rebind, in addition to whatever submitList schedules.
    adapter.notifyDataSetChanged()
    if (scrollToLast) {
        // Scrolling only happens with a LinearLayoutManager or one of its subclasses; any other
        // manager ends the call here.
        val manager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        recyclerView.adapter?.itemCount?.let {
            // For itemCount 5 this scrolls to position 4, the last row.
            manager.scrollToPosition(it - 1)
        }
    }
}

@BindingAdapter(value = ["android:useDefaults"])
fun useDefaults(recyclerView: RecyclerView, enabled: Boolean) {
    // Passing false does not undo settings applied by an earlier true binding.
    if (!enabled) return

    // These lines let items draw into the padding, turn off item animations, and replace any
    // existing layout manager with a vertical LinearLayoutManager.
    recyclerView.clipToPadding = false
    recyclerView.itemAnimator = null
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

}

@BindingAdapter(
    value = ["android:addItemDecoration", "android:marginStart", "android:marginEnd", "android:showLast"],
    requireAll = false
)
/**
 * Each call appends a new decoration, so binding this view again stacks another divider on top of
 * the earlier ones.
 */
fun addItemDecoration(
    recyclerView: RecyclerView,
    divider: Drawable,
    start: Float = 0f,
    end: Float = 0f,
    showLast: Boolean = true
) {
    // The margins are truncated, so 12.7f becomes 12 pixels.
    recyclerView.addItemDecoration(DividerItemDecoration(divider, start.toInt(), end.toInt(), showLast))
}

/**
 * This and the following space bindings also append a decoration on every call, after truncating
 * the float space (8.9f becomes 8).
 */
@BindingAdapter("android:addGridSpaceItemDecoration")
fun addGridSpaceItemDecoration(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(GridSpaceItemDecoration(space.toInt()))
}

@BindingAdapter("android:addVerticalSpaceItemDecoration")
fun addVerticalSpaceItemDecoration(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(VerticalSpaceItemDecoration(space.toInt()))
}

@BindingAdapter("android:addHorizontalSpaceItemDecoration")
fun addHorizontalSpaceItemDecoration(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(HorizontalSpaceItemDecoration(space.toInt()))
}

@BindingAdapter("android:addBottomOffsetDecoration")
fun addBottomOffsetDecoration(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(BottomOffsetDecoration(space.toInt()))
}

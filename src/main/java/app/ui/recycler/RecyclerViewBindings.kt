/*
 * Binding helpers for RecyclerView. The spacing and divider helpers each add a new decoration, so
 * calling one twice stacks two decorations. Float dimensions are truncated to whole pixels, so
 * 12.7 becomes 12. bindAdapterItems creates a NoMoreAdapter on the first bind and afterwards only
 * pushes new items and refreshes the footer. setupLinearLayout prepares the view for the reversed
 * mode that bindAdapterItems handles.
 */
package app.ui.recycler

import adapter.EventUiModel
import adapter.NoMoreAdapter
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralreno.DividerDecoration
import ralreno.LastItemSpacingDecoration
import ralreno.SpacingDecoration
import ralreno.TopSpacingDecoration
import ralreno.VerticalSpacingDecoration

fun setItemSpacing(recyclerView: RecyclerView, dimen: Float) {
    recyclerView.addItemDecoration(LastItemSpacingDecoration(dimen.toInt()))
}

fun setHorizontalSpacing(recyclerView: RecyclerView, dimen: Float) {
    recyclerView.addItemDecoration(SpacingDecoration(dimen.toInt()))
}

fun setVerticalSpacing(recyclerView: RecyclerView, dimen: Float) {
    recyclerView.addItemDecoration(VerticalSpacingDecoration(dimen.toInt()))
}

fun addDivider(recyclerView: RecyclerView, divider: Drawable, startPadding: Float, endPadding: Float, showOnLast: Boolean) {
    recyclerView.addItemDecoration(DividerDecoration(divider, startPadding.toInt(), endPadding.toInt(), showOnLast))
}

fun setGridSpacing(recyclerView: RecyclerView, spacing: Float) {
    recyclerView.addItemDecoration(TopSpacingDecoration(spacing.toInt()))
}

fun <T : EventUiModel> bindAdapterItems(
    recyclerView: RecyclerView,
    list: List<T>?,
    diffUtil: DiffUtil.ItemCallback<T>?,
    reversedLayout: Boolean
) {
    // A null list leaves the current adapter and its items untouched.
    list ?: return
    // The adapter is built only once, so a diffUtil passed on later binds is ignored.
    if (recyclerView.adapter == null) {
        // Default diffing: same id means same item, equality means same content
        val callback = diffUtil ?: object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }
        recyclerView.adapter = NoMoreAdapter(callback)
    }
    // Any adapter already set must be a NoMoreAdapter, otherwise this cast throws.
    val noMoreAdapter = recyclerView.adapter as NoMoreAdapter<T>
    noMoreAdapter.setItems(list)
    noMoreAdapter.updateFooter()
    if (reversedLayout) {
        // The reversed-layout step runs only with a LinearLayoutManager. Any other layout manager
        // skips it.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            recyclerView.adapter?.let {
                it.e()
                layoutManager.c2()
            }
        }
    }
}

fun setupLinearLayout(recyclerView: RecyclerView, reversedLayout: Boolean) {
    // When the layout is not reversed, the existing layout manager and settings are kept.
    if (!reversedLayout) return
    recyclerView.clipToPadding = false
    recyclerView.itemAnimator = null
    // Installs a default vertical LinearLayoutManager, which the reversed branch of
    // bindAdapterItems requires.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
}

/*
 * Connects a RecyclerView SelectionTracker to the files list. Keys are adapter positions, and only
 * file rows may be selected. Each selection change updates the date header checkboxes, the action
 * mode title, and whether action mode is started or finished. The caller gets the tracker from
 * buildSelectionTracker, whose observer then drives handleAdapterSelection; that method also
 * reports an analytics event when the selection grows. selectedFilesCount is the only state kept
 * between changes.
 */
package com.meltavex.events.feature.files.platform.ui.selection

import android.widget.CheckBox
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.platform.ui.action_mode.PrimaryActionModeCallback
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.NoMoreItemDetailsLookup
import com.meltavex.events.base.platform.ui.adapter.NoMoreViewHolder
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.base.utils.extension.peekOrNull
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.platform.ui.item.AbstractFileAdapterItem

class FilesSelectionTrackerHelper(
    private val analyticsManager: AnalyticsManager,
    private var actionModeCallback: PrimaryActionModeCallback,
    private var adapter: PagedNoMoreAdapter<AbstractAdapterItem>,
    private var recycler: RecyclerView,
    private var actionModeListener: ActionModeListener
) {

    /**
     * Holds the size of the last non-empty selection, so a change can be judged as adding files or
     * not.
     */
    private var selectedFilesCount = 0
    /**
     * Keys are the positions themselves, so both conversions are identity casts and a key can be
     * handed straight to peekOrNull.
     */
    private val keyProvider = object : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

        override fun getKey(position: Int): Long = position.toLong()

        override fun getPosition(key: Long): Int = key.toInt()
    }

    private fun selectionPredicate() = object : SelectionTracker.SelectionPredicate<Long>() {
        // Rejects any key whose row is not a file item, such as a header or a position with no
        // loaded item.
        override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
            return adapter.peekOrNull(key.toInt()) is AbstractFileAdapterItem
        }

        // Position checks always pass; filtering happens by key in canSetStateForKey.
        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
            return true
        }

        override fun canSelectMultiple(): Boolean {
            return true
        }
    }

    /**
     * Builds the tracker from the position keys, the detail lookup, long storage and the
     * predicate. It then registers the observer that keeps headers and action mode in step with
     * the selection.
     */
    fun buildSelectionTracker(): SelectionTracker<Long> {
        val selectionTracker = SelectionTracker.Builder<Long>(
                "selectionId",
                recycler,
                keyProvider,
                NoMoreItemDetailsLookup(recycler),
                StorageStrategy.createLongStorage()
        )
                .withSelectionPredicate(selectionPredicate())
                .build()

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                handleAdapterSelection(selectionTracker.selection.toList())
                // Invalidation runs after the title and the mode have been updated, so the
                // callback redraws with the new state.
                actionModeCallback.invalidate()
            }
        })

        return selectionTracker
    }

    fun handleAdapterSelection(selection: List<Long>) {
        selectHeaders(selection)

        // The title is the selection count as text, so three files give "3".
        actionModeCallback.setTitle(selection.size.toString())

        if (selection.isNotEmpty()) {
            // Action mode is started only on the first non-empty selection; later changes only
            // update the title.
            if (!actionModeCallback.isActionModeStarted) actionModeListener.startActionMode()

            // The event is sent only when the selection grows: going from 2 to 3 sends one, going
            // from 3 to 2 does not.
            if (selectedFilesCount < selection.size) analyticsManager.trackEvent(Events.selectFileEvent())

            selectedFilesCount = selection.size

        } else if (actionModeCallback.isActionModeStarted) {
            // An empty selection closes action mode only if it is open, so finish is never called
            // twice.
            actionModeListener.finishActionMode()
        }
    }

    // A date header is checked when every file of that day is selected
    private fun selectHeaders(selection: List<Long>) {
        // Each header is paired with its snapshot index so its view holder can be looked up below.
        adapter.snapshot()
                .mapIndexed { index, item -> index to item }
                .filter { (_, item) -> item is HeaderAdapterItem }
                .forEach { (index, item) ->

                    item as HeaderAdapterItem
                    // The whole snapshot is counted for file items with the header's date and
                    // compared with the selected items of that date. For example, 4 of 4 selected
                    // checks the header, while 3 of 4 leaves it unchecked.
                    val dayFilesCount = adapter.snapshot()
                            .filterIsInstance<AbstractFileAdapterItem>()
                            .filter { it.created == item.date }
                            .size

                    val selectedDayFilesCount = selection.mapNotNull { selectPos ->
                        adapter.peekOrNull(selectPos.toInt())
                    }.filter { it is AbstractFileAdapterItem && it.created == item.date }.size

                    val isChecked = dayFilesCount == selectedDayFilesCount

                    // The LiveData keeps the state for rows that are bound later.
                    item.isChecked.value = isChecked

                    // Only attached rows return a holder; for off-screen rows this is null and
                    // only the LiveData is updated.
                    val viewHolder = recycler.findViewHolderForAdapterPosition(index)

                    val view = (viewHolder as NoMoreViewHolder?)?.itemView
                    val checkBox = view?.findViewById<CheckBox>(R.id.item_header_check_box)
                    checkBox?.isChecked = isChecked
                }
    }
}

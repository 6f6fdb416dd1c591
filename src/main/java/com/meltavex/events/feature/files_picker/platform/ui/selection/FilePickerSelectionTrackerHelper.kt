/*
 * Builds a RecyclerView selection tracker for the file picker, where each selection key is simply
 * the adapter position as a Long. Activating an item either asks the listener to open the camera
 * or selects that position, and a predicate limits selection to photo and video items. After every
 * change, an observer recomputes each date header's checked state and reports the selection count,
 * or its clearing, to the listener. Activation selects through adapter.selectionTracker, so the
 * tracker returned by buildSelectionTracker has to be stored on the adapter for taps to select
 * anything.
 */
package com.meltavex.events.feature.files_picker.platform.ui.selection

import android.view.MotionEvent
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.OnItemActivatedListener
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.NoMoreItemDetailsLookup
import com.meltavex.events.base.platform.ui.adapter.NoMoreViewHolder
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.base.utils.extension.peekOrNull
import com.meltavex.events.feature.files_picker.R
import com.meltavex.events.feature.files_picker.platform.ui.item.PickFileAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem

/**
 * isSingleChoice is read only by the predicate, where it turns off multiple selection.
 */
internal class FilePickerSelectionTrackerHelper(
    private val adapter: PagedNoMoreAdapter<AbstractAdapterItem>,
    private val recycler: RecyclerView,
    private val selectionTrackerListener: SelectionTrackerListener,
    private val isSingleChoice: Boolean
) {

    fun buildSelectionTracker(): SelectionTracker<Long> {
        val itemActivatedListener =
            OnItemActivatedListener<Long> { item: ItemDetailsLookup.ItemDetails<Long>, _: MotionEvent ->
                when {
                    item.position == 1 -> { //1 - camera item
                        selectionTrackerListener.showCamera()
                        true
                    }
                    else -> {
                        // If the adapter has no tracker set, the safe call skips the selection,
                        // but the tap is still reported as handled.
                        adapter.selectionTracker?.select(item.position.toLong())
                        true
                    }
                }
            }

        val selectionPredicate = object : SelectionTracker.SelectionPredicate<Long>() {
            override fun canSetStateForKey(
                key: Long,
                nextState: Boolean
            ): Boolean = with(adapter.peekOrNull(key.toInt())) {
                // Keys equal positions, so the item is looked up by key. Any item that is not a
                // photo or video, or a missing item, cannot change state.
                this is PickPhotoAdapterItem || this is PickVideoAdapterItem
            }

            override fun canSetStateAtPosition(
                position: Int,
                nextState: Boolean
            ): Boolean {
                // Also refuses the placeholder position reported by NoMoreItemDetailsLookup.
                return position != NoMoreItemDetailsLookup.EMPTY_ITEM.position
            }

            override fun canSelectMultiple(): Boolean {
                return !isSingleChoice
            }
        }

        // Key and position are the same number in both directions; for example, position 7 has key
        // 7L.
        val keyProvider = object : ItemKeyProvider<Long>(1) {
            override fun getPosition(key: Long) = key.toInt()
            override fun getKey(position: Int) = position.toLong()
        }

        val tracker = SelectionTracker.Builder(
            "selectionId",
            recycler,
            keyProvider,
            NoMoreItemDetailsLookup(recycler),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(selectionPredicate)
            .withOnItemActivatedListener(itemActivatedListener)
            .build()

        // Runs on every selection change, so header checkboxes and the listener's count follow the
        // tracker.
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                handleAdapterSelection(tracker.selection.toList())
            }
        })

        return tracker
    }

    /**
     * Headers are updated first, then a non-empty list reports its size, while an empty list
     * reports that the selection was cleared.
     */
    private fun handleAdapterSelection(list: List<Long>) {
        selectHeaders(list)

        if (list.isNotEmpty()) {
            selectionTrackerListener.onSelected(list.size)
        } else {
            selectionTrackerListener.onClearSelection()
        }
    }

    /**
     * For each header, counts the file items whose date equals the header date and the selected
     * items with that date, and checks the header only when the two counts match. For example, 3
     * files under a header with 2 selected leaves it unchecked, and selecting all 3 checks it. A
     * header with no matching files gives 0 equal to 0 and is checked.
     */
    private fun selectHeaders(
        list: List<Long>
    ) {
        adapter.snapshot().mapIndexed { index, abstractAdapterItem ->
            index to abstractAdapterItem
        }.filter { it.second is HeaderAdapterItem }
            .forEach {
                val headerIndex = it.first
                val headerItem = it.second as HeaderAdapterItem
                val folderChildItems =
                    adapter.snapshot().filterIsInstance(PickFileAdapterItem::class.java).filter {folderItem ->
                        folderItem._id != null && folderItem.created == headerItem.date
                    }
                val selectedExpectedChildCount = folderChildItems.size

                // Each selected key is peeked at its own position to read that item's date.
                val selectedActualChildCount =
                    list.map { id -> adapter.peek(id.toInt()) }.filter { peeked ->
                        peeked is PickFileAdapterItem && peeked.created == headerItem.date
                    }.size

                val shouldCheckHeader = selectedExpectedChildCount == selectedActualChildCount
                headerItem.isChecked.value = shouldCheckHeader

                // A holder exists only for positions currently laid out. Off-screen headers get
                // null and keep only the isChecked value set above.
                val holder = recycler.findViewHolderForAdapterPosition(headerIndex)

                val checkBox =
                    (holder as NoMoreViewHolder?)?.itemView?.findViewById<CheckBox>(R.id.item_header_check_box)

                checkBox?.isChecked = shouldCheckHeader
            }
    }

}

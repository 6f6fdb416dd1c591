/*
 * Builds a RecyclerView selection tracker whose keys are adapter positions, so a key stays valid
 * only while positions do not shift. Only photo and video pick items can change state, and the
 * header position is excluded. On each selection change, every date header is rechecked and its
 * checkbox updated. The listener then gets the selection count or an empty signal.
 */
package ui.selection

import adapters.EventAdapter
import adapters.EventItemDetailsLookup
import adapters.EventViewHolder
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import extensions.findItem
import item.HeaderAdapterItem
import app.ui.pick.MediaAdapterItem
import app.ui.pick.PickPhotoAdapterItem
import app.ui.pick.PickVideoAdapterItem
import platform.R

class SelectionManager(
    private val adapter: EventAdapter,
    private val recycler: RecyclerView,
    private val selectionTrackerListener: SelectionTrackerListener,
    private val selectable: Boolean,
) {

    fun createTracker(): SelectionTracker<Long> {
        val tracker = SelectionTracker.Builder<Long>(
            "selectionId",
            recycler,
            PositionKeyProvider(), // Custom ItemKeyProvider for non-stable ids (position as key)
            EventItemDetailsLookup(recycler),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(object : SelectionTracker.SelectionPredicate<Long>() {
                // Returns the inverse of selectable, so passing selectable = true limits the
                // tracker to a single selection.
                override fun canSelectMultiple() = !selectable

                override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
                    // The key is used directly as a position, since PositionKeyProvider maps keys
                    // one to one onto positions.
                    val item = adapter.findItem(key.toInt())
                    return item is PickPhotoAdapterItem || item is PickVideoAdapterItem
                }

                override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
                    return position != EventItemDetailsLookup.HeaderItemDetails.position
                }
            })
            .withOnItemActivatedListener { item, _ ->
                if (item.position == 1) {
                    // Activating position 1 asks the listener to select all. Any other activated
                    // item is added to the selection.
                    selectionTrackerListener.onSelectAllTapped()
                } else {
                    adapter.selectionTracker?.select(item.position.toLong())
                }
                true
            }
            .build()
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                onSelectionUpdated(tracker.selection.toList())
            }
        })
        return tracker
    }

    private fun onSelectionUpdated(list: List<Long>) {
        syncHeaderStates(list)
        if (list.isNotEmpty()) {
            selectionTrackerListener.onSelectionCount(list.size)
        } else {
            selectionTrackerListener.onSelectionEmpty()
        }
    }

    private fun syncHeaderStates(selectedKeys: List<Long>) {
        val headers = adapter.items
            .withIndex()
            .filter { it.value is HeaderAdapterItem }

        headers.forEach { (position, item) ->
            val header = item as HeaderAdapterItem
            // Counts media with a non-null id whose created value equals the header date.
            // selectedInDate applies the same date match to selected keys but skips the id check.
            val itemsInDate = adapter.items
                .filter { it is MediaAdapterItem && it.id != null && it.created == header.date }
                .size
            val selectedInDate = selectedKeys
                .map { adapter.getItemAt(it.toInt()) }
                .filter { it is MediaAdapterItem && it.created == header.date }
                .size

            // A date with 3 media and 3 selected checks its header, and 2 of 3 leaves it
            // unchecked. A date with no media gives 0 == 0 and is checked.
            val allSelected = itemsInDate == selectedInDate
            header.checkedState.set(allSelected)

            // The holder is null when the header is not bound on screen, so only visible
            // checkboxes are set here.
            val holder = recycler.findViewHolderForAdapterPosition(position) as EventViewHolder?
            holder?.itemView?.findViewById<CheckBox>(R.id.checkbox)?.isChecked = allSelected
        }
    }

    class PositionKeyProvider : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        override fun getKey(position: Int): Long? {
            return position.toLong()
        }

        override fun getPosition(key: Long): Int {
            return key.toInt()
        }
    }
}

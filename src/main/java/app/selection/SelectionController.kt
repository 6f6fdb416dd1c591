/*
 * Wires a RecyclerView selection tracker whose keys are plain adapter positions and which lets
 * only file items be selected. Each selection change flows from the tracker observer into
 * onSelectionChanged, which syncs the header checkboxes and titles the action mode with the count.
 * It also starts or finishes the action mode as the selection fills or empties, and records an
 * analytics event when the count grows. createTracker must be called to attach this behaviour to
 * the list.
 */
package app.selection

import actionmode.ActionModeCallback
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackerEvent
import app.filelist.FileListItem
import app.list.BindingViewHolder
import app.list.ItemLookup
import app.list.SelectableAdapter
import app.navigation2.getOrNull
import app.ui.header.HeaderAdapterItem
import resources.ViewIds
import tracking.AnalyticsManager

class SelectionController(
	private val analyticsManager: AnalyticsManager,
	private val actionModeCallback: ActionModeCallback,
	private val adapter: SelectableAdapter,
	private val recycler: RecyclerView,
	private val actionModeListener: ActionModeListener
) {

	/**
	 * Size of the last non-empty selection, compared against the new size to detect that items
	 * were added.
	 */
	private var selectedCount = 0
	private val keyProvider = SelectionKeyProvider()

	private fun updateHeaderStates(selection: List<Long>) {
		// Pairs each item with its index so the header's view holder can be looked up by position
		// later.
		adapter.items.mapIndexed { index, model -> index to model }.filter { it.second is HeaderAdapterItem }
			.forEach { (index, model) ->
				val header = model as HeaderAdapterItem
				val count = adapter.items.filterIsInstance<FileListItem>()
					.filter { it.created == header.date }.size
				val selectedInSection = selection.toList()
					.mapNotNull { adapter.getOrNull(it.toInt()) }
					.filterIsInstance<FileListItem>()
					.filter { it.created == header.date }
				// A header counts as checked when every file sharing its date is selected; for
				// example, three files with three selected gives true, and with two selected gives
				// false.
				val areAllChecked =
					selectedInSection.size == count
				header.checkedState.value = areAllChecked
				// Only rows currently laid out have a holder, so off-screen headers rely on
				// checkedState alone.
				recycler.findViewHolderForAdapterPosition(index)?.also { holder ->
					(holder as BindingViewHolder).itemView.findViewById<CheckBox?>(
						ViewIds.checkBox
					)?.isChecked = areAllChecked
				}
			}
	}

	private fun createPredicate(): SelectionTracker.SelectionPredicate<Long> {
		return object :
			SelectionTracker.SelectionPredicate<Long>() {
			override fun canSelectMultiple() = true

			override fun canSetStateAtPosition(
				position: Int,
				nextState: Boolean
			) = true

			/**
			 * Rejects headers and any position with no item, so they never enter the selection.
			 */
			override fun canSetStateForKey(
				key: Long,
				nextState: Boolean
			) = isFileItemKey(key, nextState)

			private fun isFileItemKey(
				key: Long,
				nextState: Boolean
			) = adapter.getOrNull(key.toInt()) is FileListItem
		}
	}

	fun createTracker(): SelectionTracker<Long> {

		val tracker = SelectionTracker.Builder(
			"selectionId",
			recycler,
			keyProvider,
			ItemLookup(recycler),
			StorageStrategy.createLongStorage()
		)
			.withSelectionPredicate(createPredicate())
			.build()

		tracker.addObserver(object :
			SelectionTracker.SelectionObserver<Long>() {

			override fun onSelectionChanged() {

				onSelectionChanged(tracker.selection.toList())
				actionModeCallback.invalidate()
			}
		})
		return tracker

	}


	class SelectionKeyProvider :
		ItemKeyProvider<Long>(
			SCOPE_CACHED
		) {

		/**
		 * Keys equal positions, so an item's key changes if items are inserted or removed above
		 * it.
		 */
		override fun getKey(position: Int) = position.toLong()

		override fun getPosition(key: Long) = key.toInt()
	}

	fun onSelectionChanged(selection: List<Long>) {

		updateHeaderStates(selection)
		actionModeCallback.setTitle(selection.size.toString())

		if (selection.isNotEmpty()) {

			if (!actionModeCallback.isActive) {
				actionModeListener.start()
			}

			if (selectedCount < selection.size) {
				analyticsManager.track(TrackerEvent.instance.selectFile())
			}

			selectedCount = selection.size
		} else if (actionModeCallback.isActive) {

			actionModeListener.finish()
		}
	}
}

/*
 * Maps a touch to the selection details of the row under it, returning a sentinel with maximum
 * position and key when no row is hit.
 */
package app.list

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ItemLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {

    /**
     * Every child holder must be a BindingViewHolder, or the cast throws.
     */
    override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? =
        recyclerView.findChildViewUnder(e.x, e.y)?.let {
            (recyclerView.getChildViewHolder(it) as BindingViewHolder).createItemDetails()
        } ?: NoItemDetails

    object NoItemDetails : ItemDetails<Long>() {
        override fun getSelectionKey(): Long = Integer.MAX_VALUE.toLong()
        override fun getPosition(): Int = Integer.MAX_VALUE
    }
}

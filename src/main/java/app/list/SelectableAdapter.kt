/*
 * Paging adapter for selectable rows: each bound item gets its position as id, a click handler and
 * a selected flag looked up by that id in a tracker that callers assign after construction.
 */
package app.list

import app.view.setOnClick
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class SelectableAdapter(
    diffUtilCallback: DiffUtil.ItemCallback<EventUiModel>,
    private val clickListener: ((EventUiModel) -> Unit)? = null
) : PagingDataAdapter<EventUiModel, RecyclerView.ViewHolder>(diffUtilCallback) {

    var tracker: SelectionTracker<Long>? = null

    /**
     * A null placeholder item at this position throws.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)!!.getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            val item = getItem(position)!!
            // The id is rewritten on every bind so it matches the position used as selection key.
            item.setId(position.toLong())
            holder.itemView.setOnClick {
                // The adapter-level listener wins; the model's own listener runs only when none
                // was passed.
                clickListener?.invoke(item) ?: item.dispatchClick()
            }
            holder.bind(item, tracker?.isSelected(item.getId()) ?: false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), viewType, parent, false
            )
        )
}

/*
 * Diff-based list adapter that treats each item's view type as the layout to inflate, binding
 * data-binding rows and leaving a footer as a plain inflated view. Selected state is read from the
 * tracker, keyed by position.
 */
package app.list

import app.res.Layouts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(diffUtilCallback: DiffUtil.ItemCallback<EventUiModel>) :
    ListAdapter<EventUiModel, RecyclerView.ViewHolder>(diffUtilCallback) {

    private var tracker: SelectionTracker<Long>? = null

    /**
     * With the footer shown it takes the final slot, e.g. with itemCount 5, position 4 gets the
     * footer layout instead of its item's type.
     */
    override fun getItemViewType(position: Int): Int =
        if (showFooter && position == itemCount - 1)
            Layouts.footerItem
        else
            getItem(position).getViewType()

    /**
     * Ids are positions, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            val item = getItem(position)
            // Without a tracker every row binds as unselected.
            holder.bind(item, tracker?.isSelected(position.toLong()) ?: false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Layouts.footerItem) {
            val placeholderView = inflater.inflate(viewType, parent, false)
            PlaceholderViewHolder(placeholderView)
        } else {
            // The view type is used as the layout resource id, so getViewType must return a layout
            // whose root supports data binding.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
            BindingViewHolder(binding)
        }
    }

    internal class PlaceholderViewHolder(v: View) : RecyclerView.ViewHolder(v)

    private var showFooter: Boolean = false
}

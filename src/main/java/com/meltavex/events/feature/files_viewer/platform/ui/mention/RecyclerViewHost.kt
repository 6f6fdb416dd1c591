/*
 * Hosts an item list in a vertical RecyclerView for ItemViewHost: subclasses supply the adapter
 * and pass items through emitItem to the provider. A DataSetObserver given to setDataSetObserver
 * is wrapped in a bridge that reports every adapter change as a plain onChanged, and it is
 * registered only when createView next builds the view.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.mention

import android.content.Context
import android.database.DataSetObserver
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewHost(context: Context) : ItemViewHost(context) {

    private var recyclerView: RecyclerView? = null
    private var provider: ItemViewHost.ItemProvider? = null
    private var bridge: DataSetObserverBridge? = null

    /**
     * Collapses each range-specific notification into onChanged, because DataSetObserver has no
     * range callbacks.
     */
    private class DataSetObserverBridge(
        private val observer: DataSetObserver
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = observer.onChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = observer.onChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = observer.onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = observer.onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = observer.onChanged()
    }

    /**
     * Creates the adapter for the list.
     */
    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * Vertical linear layout manager for the list.
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Passes an item to the registered provider.
     */
    protected fun emitItem(item: Any) {
        provider?.onItem(item)
    }

    override fun createView(): ViewGroup {
        recyclerView = RecyclerView(context).apply {
            itemAnimator = null
        }
        val adapter = createAdapter()
        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = createLayoutManager()
        // The observer must be set before createView; the bridge is cleared after registering, so
        // a later setDataSetObserver call takes effect only at the next createView.
        bridge?.let { adapter.registerAdapterDataObserver(it) }
        bridge = null
        return recyclerView!!
    }

    override fun update() {
    }

    override fun destroyView() {
        // Releases the view; the next createView builds a new one with a fresh adapter.
        recyclerView = null
        bridge = null
    }

    override fun setProvider(provider: ItemViewHost.ItemProvider) {
        this.provider = provider
    }

    override fun setDataSetObserver(observer: DataSetObserver) {
        bridge = DataSetObserverBridge(observer)
    }
}

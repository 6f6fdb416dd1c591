package com.meltavex.events.core.platform.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView

class BottomNavigationBehavior(context: Context?, attrs: AttributeSet?): BottomAppBar.Behavior(
	context,
	attrs
) {
	/**
	 * True only when the list has both a LinearLayoutManager and an adapter, and the last completely
	 * visible position is below the last adapter index.
	 */
	private fun hasMoreItemsBelow(view: RecyclerView): Boolean {
		val llm = view.getLayoutManager() as? LinearLayoutManager
		val adapter = view.getAdapter()

		return llm != null && adapter != null && llm.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
	}

	/**
	 * Only a SwipeRefreshLayout target holding a RecyclerView is examined. When that list has
	 * nothing more below, hide-on-scroll is turned off and the bar shown before the default
	 * handling runs.
	 */
	override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: BottomAppBar, target: View, type: Int) {
		if(target !is StatefulRecyclerView) {
			val swipeRefreshLayout = target as? SwipeRefreshLayout
			val scrollingView = swipeRefreshLayout?.let { it.children }?.let { it.lastOrNull() } as? RecyclerView

			if(scrollingView != null && !hasMoreItemsBelow(scrollingView)) {
				child.hideOnScroll = false
				child.performShow()
			}
		}

		super.onStopNestedScroll(coordinatorLayout, child, target, type)
	}
}

package com.meltavex.events.core.platform.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.Z_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView
import kd.j_2

class BottomNavigationBehavior(context: Context?, attrs: AttributeSet?): BottomAppBar.Behavior(
	context,
	attrs
) {
	/**
	 * True only when the list has both a LinearLayoutManager and an adapter, and c2() is below the
	 * last adapter index.
	 */
	private fun hasMoreItemsBelow(view: RecyclerView): Boolean {
		val llm = view.getLayoutManager() as? LinearLayoutManager
		val adpter = view.getAdapter()

		return llm != null && adpter != null && llm.c2() < adpter.itemCount - 1
	}

	/**
	 * Only a SwipeRefreshLayout target holding a RecyclerView is examined. When that list has
	 * nothing more below, W0(false) and X0() are applied to the bar before the default handling
	 * runs.
	 */
	override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: BottomAppBar, target: View, type: Int) {
		if(target !is StatefulRecyclerView) {
			val swipeRefreshLayout = target as? SwipeRefreshLayout
			val scrollingView = swipeRefreshLayout?.let { Z_2.a(it) }?.let { j_2.l(it) } as? RecyclerView

			if(scrollingView != null && !hasMoreItemsBelow(scrollingView)) {
				child.W0(false)
				child.X0()
			}
		}

		super.onStopNestedScroll(coordinatorLayout, child, target, type)
	}
}

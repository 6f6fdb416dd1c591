package com.meltavex.events.base.platform.ui.adapter.manager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CenterZoomLayoutManager protected constructor(): LinearLayoutManager(null) {
	private var shrinkAmount = 0f
	private var falloffRatio = 0f

	// Scales each child by its horizontal distance from the center of the layout
	private fun scaleHorizontally() {
		// Scale falls linearly from 1 at the center to 1 - shrinkAmount at distance d, and stays
		// there beyond d. Example: shrinkAmount 0.15 and d 400 give 0.925 at 200 px from center
		// and 0.85 at 400 px or more.
		val midpoint = width / 2f
		val d = falloffRatio * midpoint
		val s = 1f - shrinkAmount
		for(i in 0 until childCount) {
			val child = getChildAt(i)!!
			val childMidpoint = ((getDecoratedRight(child) + getDecoratedLeft(child)) / 2f).toFloat()
			// Clamping to d keeps far children at the minimum scale instead of shrinking further.
			val distanceFromCenter = d.coerceAtMost(abs(midpoint - childMidpoint)).toFloat()
			val scale = if(d == 0f) s else 1f + (s - 1f) * (distanceFromCenter - 0) / (d - 0)
			child.scaleX = scale
			child.scaleY = scale
		}
	}

	// Scales each child by its vertical distance from the center of the layout
	private fun scaleVertically() {
		// Same rule as scaleHorizontally, measured along the vertical axis.
		val midpoint = height / 2f
		val d = falloffRatio * midpoint
		val s = 1f - shrinkAmount
		for(i in 0 until childCount) {
			val child = getChildAt(i)!!
			val childMidpoint = ((getDecoratedBottom(child) + getDecoratedTop(child)) / 2f).toFloat()
			val distanceFromCenter = d.coerceAtMost(abs(midpoint - childMidpoint)).toFloat()
			val scale = if(d == 0f) s else 1f + (s - 1f) * (distanceFromCenter - 0) / (d - 0)
			child.scaleX = scale
			child.scaleY = scale
		}
	}

	override fun scrollHorizontallyBy(d: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
		var orientation = 0
		if(getOrientation() == HORIZONTAL) {
			// Scaling runs after super scrolls, so child positions already reflect the new offset.
			orientation = super.scrollHorizontallyBy(d, recycler, state)
			scaleHorizontally()
		}

		// Returns the distance actually scrolled, or 0 when the layout is not horizontal.
		return orientation
	}

	/**
	 * Rescale after every layout pass so the first frame and data changes show scaled children
	 * too.
	 */
	override fun onLayoutCompleted(state: RecyclerView.State) {
		super.onLayoutCompleted(state)
		if(getOrientation() == VERTICAL) {
			scaleVertically()
		} else {
			scaleHorizontally()
		}
	}

	override fun scrollVerticallyBy(d: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
		var orientation = 0
		if(getOrientation() == VERTICAL) {
			// Scaling runs after super scrolls, so child positions already reflect the new offset.
			orientation = super.scrollVerticallyBy(d, recycler, state)
			scaleVertically()
		}

		// Returns the distance actually scrolled, or 0 when the layout is vertical.
		return orientation
	}
}

/*
 * Shrinks the children of a linear RecyclerView list by how far each child's center lies from the
 * layout's center along the scroll axis. Scaling runs again after every completed layout and after
 * every scroll step on the active axis, because each of these moves children.
 */
package com.meltavex.events.base.platform.ui.adapter.manager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CenterZoomLayoutManager protected constructor(): LinearLayoutManager(null) {
	/**
	 * Fraction taken off full size at and beyond the falloff distance, so the smallest scale is 1
	 * minus this value.
	 */
	private var shrinkAmount = 0f
	/**
	 * Fraction of half the layout size over which the scale falls; at zero, d is zero and every
	 * child gets the smallest scale.
	 */
	private var falloffRatio = 0f

	// Scales each child by its horizontal distance from the center of the layout
	private fun scaleHorizontally() {
		val midpoint = width / 2f
		val d = falloffRatio * midpoint
		val s = 1f - shrinkAmount
		for(i in 0 until childCount) {
			val child = getChildAt(i)!!
			val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
			val distanceFromCenter = d.coerceAtMost(abs(midpoint - childMidpoint))
			// Linear falloff capped at d: with width 1000, falloffRatio 0.5 and shrinkAmount 0.2,
			// d is 250 and s is 0.8, so a child 100 px from center gets 1 - 0.2 * 100 / 250 =
			// 0.92.
			val scale = if(d == 0f) s else 1f + (s - 1f) * distanceFromCenter / d
			child.scaleX = scale
			child.scaleY = scale
		}
	}

	// Scales each child by its vertical distance from the center of the layout
	private fun scaleVertically() {
		val midpoint = height / 2f
		val d = falloffRatio * midpoint
		val s = 1f - shrinkAmount
		for(i in 0 until childCount) {
			val child = getChildAt(i)!!
			val childMidpoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
			val distanceFromCenter = d.coerceAtMost(abs(midpoint - childMidpoint))
			val scale = if(d == 0f) s else 1f + (s - 1f) * distanceFromCenter / d
			child.scaleX = scale
			child.scaleY = scale
		}
	}

	override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
		var scrolled = 0
		// Returning 0 in vertical mode tells RecyclerView that no horizontal scrolling happened.
		if(getOrientation() == HORIZONTAL) {
			scrolled = super.scrollHorizontallyBy(dx, recycler, state)
			scaleHorizontally()
		}

		return scrolled
	}

	override fun onLayoutCompleted(state: RecyclerView.State) {
		super.onLayoutCompleted(state)
		if(getOrientation() == VERTICAL) {
			scaleVertically()
		} else {
			scaleHorizontally()
		}
	}

	override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
		var scrolled = 0
		if(getOrientation() == VERTICAL) {
			scrolled = super.scrollVerticallyBy(dy, recycler, state)
			scaleVertically()
		}

		// Returns the distance actually scrolled, or 0 when the layout is not vertical.
		return scrolled
	}
}

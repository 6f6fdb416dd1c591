/*
 * Shows onboarding tooltips built with the Balloon library beside anchor views. Each public method
 * posts to the anchor, then calls createTooltip with its text and a lambda of per-tooltip
 * settings. createTooltip applies the shared styling, runs the lambda, builds the balloon and
 * attaches a touch listener that passes touches on the anchor through to it. The caller then shows
 * the returned balloon.
 */
package com.meltavex.events.core.platform.manager

import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.meltavex.events.core.platform.R

object TooltipManager {

    fun showCreateEventTooltip(
        anchor: View,
        lifecycleOwner: LifecycleOwner
    ) {
        // Posting defers building and showing to the anchor's message queue instead of running it
        // during the caller's own setup.
        anchor.post {

            createTooltip(
                view = anchor,
                owner = lifecycleOwner,
                textResource = R.string.create_event_tooltip
            ) {
                it.setArrowOrientation(ArrowOrientation.BOTTOM)
                it.setMarginRight(25)
                it.setMarginBottom(35)
            }.show(
                anchor
            )
        }
    }

    /**
     * Same arrow and margins as the create-event tooltip; only the text differs.
     */
    fun showAddMediaToEventTooltip(
        anchor: View,
        lifecycleOwner: LifecycleOwner
    ) {
        anchor.post {
            createTooltip(
                view = anchor,
                owner = lifecycleOwner,
                textResource = R.string.add_media_to_event_tooltip
            ) {
                it.setArrowOrientation(ArrowOrientation.BOTTOM)
                it.setMarginRight(25)
                it.setMarginBottom(35)
            }.show(
                anchor
            )
        }
    }

    fun showInviteMembersTooltip(
        anchor: View,
        lifecycleOwner: LifecycleOwner
    ) {

        anchor.post {

            createTooltip(
                view = anchor,
                owner = lifecycleOwner,
                textResource = R.string.share_event_tooltip
            ) {
                // Unlike the other two, this tooltip uses a top arrow with showAlignBottom and
                // closes on a click on itself or a touch outside.
                it.setArrowOrientation(ArrowOrientation.TOP)
                it.setMarginBottom(25)
                it.setTextGravity(Gravity.CENTER_VERTICAL)
                it.setDismissWhenClicked(true)
                it.setDismissWhenTouchOutside(true)
            }.showAlignBottom(
                anchor
            )

        }
    }

    /**
     * The shared styling and the lifecycle owner are set here, so the balloon follows the owner's
     * lifecycle.
     */
    private fun createTooltip(
        view: View,
        owner: LifecycleOwner,
        textResource: Int,
        function: (Balloon.Builder) -> Unit
    ): Balloon {
        val context = view.context
        val builder = Balloon.Builder(context)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowSize(20)
            .setPadding(20)
            .setCornerRadius(18f)
            .setTextSize(14f)
            .setTextGravity(Gravity.START)
            .setTextResource(textResource)
            .setTextColorResource(R.color.white)
            .setIconDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_iexclamation_mark_white_40dp))
            .setBackgroundColorResource(R.color.colorAccent)
            .setLifecycleOwner(owner)

        // The lambda runs after the shared defaults, so its settings override them, as
        // setTextGravity does for the invite tooltip.
        function(builder)

        val balloon = builder.build()

        // A touch on the tooltip that lands on the anchor clicks the anchor and closes the tooltip
        balloon.setOnBalloonTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val hitRect = Rect()
                view.getHitRect(hitRect)
                // The hit area grows downward by the anchor's width, not its height; for a 40 px
                // wide anchor, touches up to 40 px below its bottom edge still count.
                hitRect.bottom += view.width
                if (hitRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.performClick()
                    balloon.dismiss()
                }
                // Returning false leaves the touch unconsumed, so the balloon still handles it in
                // its usual way.
                return false
            }
        })

        return balloon
    }
}

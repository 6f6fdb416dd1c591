package app.navigation.toolbar

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import java.lang.ref.WeakReference
import z3.o_2
import z3.t_2

abstract class AbstractToolbarNavigationListener(
    private val context: Context,
    private val configuration: AppBarConfiguration
) : o_2.c_2 {

    private val toolbarRef: WeakReference<*>? = null

    private var arrowDrawable: k.d_2? = null
    private var arrowAnimator: ValueAnimator? = null

    init {
        configuration.openableLayout
    }

    override fun a(
        controller: o_2,
        destination: t_2,
        arguments: Bundle?
    ) {
        if (destination is z3.e_2) {
            // Destinations of this type leave the toolbar unchanged
            return
        }
        if (toolbarRef != null) {
            controller.n0(this)
            return
        }
        // A null label leaves the current toolbar title unchanged.
        val label = destination.o(context, arguments)
        if (label != null) {
            setTitle(label)
        }
        // Top-level destinations have no navigation icon; every other destination gets the arrow
        // drawable.
        if (configuration.isTopLevelDestination(destination)) {
            setNavigationIcon(null, 0)
        } else {
            animateArrow(false)
        }
    }

    /**
     * Creates the arrow drawable on the first call and sets its progress directly. Later calls
     * animate from the current progress to the target.
     */
    private fun animateArrow(shouldAnimate: Boolean) {
        val currentDrawable = arrowDrawable
        val drawable: k.d_2 = currentDrawable ?: k.d_2(context).also { arrowDrawable = it }
        // Captured before the drawable is created, so the first use jumps to the end value instead
        // of animating.
        val hasDrawable = currentDrawable != null
        val an = if (shouldAnimate) G3.e_2.b else G3.e_2.a
        setNavigationIcon(drawable, an)

        // shouldAnimate true gives 0f and false gives 1f, so the call from line 63 settles at
        // progress 1.
        val endValue = if (shouldAnimate) 0f else 1f
        if (hasDrawable) {
            val startValue = drawable.a()
            // Cancels any running animator so two animators never drive progress at once.
            arrowAnimator?.cancel()
            // ObjectAnimator finds "progress" by name and calls setProgress(float), so the
            // drawable must keep that setter.
            arrowAnimator = ObjectAnimator.ofFloat(drawable, "progress", startValue, endValue)
            arrowAnimator!!.start()
        } else {
            drawable.setProgress(endValue)
        }
    }

    /**
     * Sets the navigation icon on the Toolbar.
     *
     * @param icon               The Drawable to use as the navigation icon, or null to remove it.
     * @param contentDescription Content description to set on the navigation button.
     */
    protected abstract fun setNavigationIcon(icon: Drawable?, contentDescription: Int)

    /** Adjusts the Toolbar title.  */
    protected abstract fun setTitle(title: CharSequence)

}

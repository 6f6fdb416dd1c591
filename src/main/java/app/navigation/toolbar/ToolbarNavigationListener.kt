/*
 * Applies navigation changes to a Toolbar held through a weak reference, so this listener does not
 * keep the view alive. If the Toolbar is gone on a destination change, the listener passes itself
 * to the controller's n0 and skips the base logic. The icon and title setters then do nothing.
 */
package app.navigation.toolbar

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import b4.n_2
import java.lang.ref.WeakReference
import z3.o_2
import z3.t_2

class ToolbarNavigationListener (
    toolbar: Toolbar,
    configuration: AppBarConfiguration
): AbstractToolbarNavigationListener(toolbar.context, configuration) {

    private val toolbarRef = WeakReference(toolbar)

    override
    fun a(
        controller: o_2,
        destination: t_2,
        arguments: Bundle?
    ) {
        if (toolbarRef.get() == null) {
            controller.n0(this)
            return
        }
        super.a(controller, destination, arguments)
    }

    override
    fun setNavigationIcon(icon: Drawable?, contentDescription: Int) {
        val toolbar = toolbarRef.get()
        if (toolbar != null) {
            // This is computed before the assignment, because the old icon is lost afterwards; it
            // is true only when an existing icon is cleared.
            val isRemovingIcon = icon == null && toolbar.navigationIcon != null
            toolbar.navigationIcon = icon
            toolbar.setNavigationContentDescription(contentDescription)
            if (isRemovingIcon) {
                n_2.a(toolbar)
            }
        }
    }

    override
    fun setTitle(title: CharSequence) {
        val toolbar = toolbarRef.get()
        if (toolbar != null) {
            toolbar.title = title
        }
    }
}

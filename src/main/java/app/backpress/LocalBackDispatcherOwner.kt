/*
 * Finds the back-press dispatcher owner for the current composition: an explicitly provided value
 * first, then the owner attached to the view tree, then the first context in the wrapper chain
 * that implements it; null when none of the three yields one.
 */
package app.backpress

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object LocalBackDispatcherOwner {

    private val LocalCompositionBackDispatcherOwner =
        compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() = LocalCompositionBackDispatcherOwner.current
            ?: LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
            ?: LocalContext.current.findOnBackPressedDispatcherOwner()

    // Walks the ContextWrapper chain until an owner is found
    private tailrec fun Context?.findOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
        // A context that is not a wrapper ends the walk, because it has no base context to unwrap
        // further.
        if (this !is ContextWrapper) return null
        if (this is OnBackPressedDispatcherOwner) return this
        return baseContext.findOnBackPressedDispatcherOwner()
    }
}

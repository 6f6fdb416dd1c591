package app.navigation.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import z3.o_2

/**
 * Point of integration with a Toolbar widget.
 */
object NavigationUiUtils {

    /**
     * Sets up a navigation controller with a [androidx.appcompat.widget.Toolbar].
     * The Toolbar will display the current destination's label and will display an 'Up' button
     * whenever the user can navigate up.
     *
     * @param navController The controller that supplies the label and handles Up button clicks.
     * @param toolbar       The Toolbar being set up.
     */
    @JvmStatic
    fun setupWithNavController(
        toolbar: Toolbar,
        navController: o_2,
        configuration: AppBarConfiguration
    ) {
        // The listener keeps only a weak reference to the toolbar and unregisters itself once the
        // toolbar is gone.
        navController.r(ToolbarNavigationListener(toolbar, configuration))

        // Every navigation click goes through onNavigateUp; its Boolean result is ignored here.
        toolbar.setNavigationOnClickListener { v -> onNavigationClick(navController, configuration, v) }
    }


    private fun onNavigationClick(
        navController: o_2,
        configuration: AppBarConfiguration,
        view: View
    ) {
        onNavigateUp(navController, configuration)
    }

    /**
     * Manually handle 'Up' button support.
     *
     * @param navController The controller containing the current navigation state.
     * @param configuration Additional configuration providing the fallback listener used
     * when the controller cannot navigate up.
     * @return True if the controller navigated up or the fallback listener handled it.
     */
    @JvmStatic
    fun onNavigateUp(navController: o_2, configuration: AppBarConfiguration): Boolean {
        configuration.openableLayout
        navController.D()
        when {
            // The controller gets the first chance. The fallback listener is asked only when Y()
            // returns false.
            navController.Y() -> return true
            // The listener's own result is returned as is.
            configuration.navigateUpListener != null -> return configuration.navigateUpListener!!.onNavigateUp()
        }
        // Returns false when the controller did not handle it and no fallback listener exists.
        return false
    }
}

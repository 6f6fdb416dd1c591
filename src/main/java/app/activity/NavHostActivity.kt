package app.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.navigation.FragmentState
import app.navigation.NavigationHost

/**
 * a class to wrap all the navigation activity details.
 */
abstract class NavHostActivity : InjectingActivity(), NavigationHost {

    /**
     * Tells the activity what container id to use for the [NavHostFragment].
     */
    @get:IdRes
    abstract val containerId: Int

    /**
     * The navigation graph id for handling navigation
     */
    @get:NavigationRes
    abstract val navGraphId: Int

    /**
     * Inflates the given navigation graph, sets its start destination from [fragmentState]
     * and installs it on the controller of [navHostFragment].
     */
    private fun navigateTo(@NavigationRes graphId: Int, navHostFragment: NavHostFragment, fragmentState: FragmentState) {
        // The graph is built in code so its start destination and arguments come from the
        // navigator's FragmentState instead of the XML.
        val currentNavController = navHostFragment.navController
        val navGraph = currentNavController.navInflater.inflate(graphId)
        navGraph.setStartDestination(fragmentState.startDestinationId())
        currentNavController.setGraph(navGraph, fragmentState.startArguments())
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, containerId).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate sets the content view, which must happen before the container fragment
        // can be found. The cast throws if containerId does not hold a NavHostFragment.
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        navigator().setNavController(Navigation.findNavController(this, containerId))
        navigator().setActivity(this)
        navigator().setNavHostFragment(navHostFragment)
        // The navigator is wired up before the graph is set, because fragmentState is read from
        // it.
        navigateTo(navGraphId, navHostFragment, navigator().fragmentState())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navigator drops its references to this activity and its controller.
        navigator().clear()
    }
}

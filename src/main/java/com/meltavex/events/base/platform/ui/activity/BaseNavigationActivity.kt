/*
 * Sets up Navigation for an activity driven by a coordinator. Once the base class has inflated the
 * layout, it finds the nav host and gives the coordinator the controller, the activity and the
 * host. It then builds the graph from the start destination the coordinator picks, and clears the
 * coordinator on destroy.
 */
package com.meltavex.events.base.platform.ui.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.platform.navigation.StartDestination

abstract class BaseNavigationActivity<C : Coordinator> : BaseActivity(), CoordinatorHost<C> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate has already set the layout, which must hold a NavHostFragment under
        // getNavHostId(), or this cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(getNavHostId()) as NavHostFragment
        coordinator.setNavController(findNavController(getNavHostId()))
        coordinator.setActivity(this)
        coordinator.setNavHostFragment(navHostFragment)
        // onStart() runs only after the three setters, so the coordinator can use them when
        // picking the start destination and its arguments.
        setupNavigationGraph(getGraph(), navHostFragment, coordinator.onStart())
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(getNavHostId()).navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        coordinator.clear()
    }

    @IdRes
    abstract fun getNavHostId(): Int

    @NavigationRes
    abstract fun getGraph(): Int

    private fun setupNavigationGraph(
        @NavigationRes graphId: Int,
        navHostFragment: NavHostFragment,
        startDestination: StartDestination
    ) {
        val graph = navHostFragment.navController.navInflater.inflate(graphId)
        graph.setStartDestination(startDestination.destination)
        navHostFragment.navController.setGraph(graph, startDestination.args)
    }
}

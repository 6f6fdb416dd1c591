package com.meltavex.events.base.platform.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Owns the navigation of one flow. The host activity hands it the activity, NavController and
 * NavHostFragment, asks onStart for the start destination and passes it the screens' events.
 */
abstract class Coordinator {

    private var currentActivity: Activity? = null
    private var currentNavController: NavController? = null
    private var currentNavHostFragment: NavHostFragment? = null

    val activity: Activity? get() = currentActivity
    val navController: NavController? get() = currentNavController
    val navHostFragment: NavHostFragment? get() = currentNavHostFragment

    fun setActivity(activity: Activity?) {
        currentActivity = activity
    }

    fun setNavController(navController: NavController?) {
        currentNavController = navController
    }

    fun setNavHostFragment(navHostFragment: NavHostFragment?) {
        currentNavHostFragment = navHostFragment
    }

    /** Drops the references to the host, e.g. when the activity is destroyed. */
    fun clear() {
        currentActivity = null
        currentNavController = null
        currentNavHostFragment = null
    }

    abstract fun onStart(): StartDestination

    /** Returns true when this coordinator handled the event. */
    abstract fun onEvent(event: Any): Boolean
}

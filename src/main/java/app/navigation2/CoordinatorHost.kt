/*
 * Finds the nearest NavigationHost for a fragment by walking up its parent fragments, falling back
 * to the hosting activity, and throws if neither is one.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import coordinator.NavigationHost

fun Fragment.requireCoordinatorHost(): NavigationHost {
    return findCoordinatorHostFragment(this) as? NavigationHost
        ?: (activity as? NavigationHost)
        ?: throw IllegalArgumentException("The fragment must be opened in a CoordinatorHost fragment/activity")
}

/**
 * Recursion ends at a null parent, giving null when no ancestor is a host.
 */
fun findCoordinatorHostFragment(fragment: Fragment?): Fragment? {
    if (fragment == null) return null
    return when (fragment) {
        is NavigationHost -> fragment
        else -> findCoordinatorHostFragment(fragment.parentFragment)
    }
}

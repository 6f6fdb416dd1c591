/*
 * Finds the nearest CoordinatorHost by walking up the parent fragments, then falls back to the
 * activity.
 */
package com.meltavex.events.base.utils.extension

import androidx.fragment.app.Fragment
import com.meltavex.events.base.platform.navigation.CoordinatorHost

fun getHostFragment(fragment: Fragment?): Fragment? {
    if (fragment == null) return null

    return if (fragment is CoordinatorHost<*>) fragment else getHostFragment(fragment.parentFragment)
}

fun Fragment.getCoordinatorHost(): CoordinatorHost<*> {
    // Throws when no parent fragment or the activity is a CoordinatorHost.
    return getHostFragment(this) as? CoordinatorHost<*>
        ?: requireActivity() as? CoordinatorHost<*>
        ?: throw IllegalArgumentException("The fragment must be opened in a CoordinatorHost fragment/activity")
}

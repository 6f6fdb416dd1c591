/*
 * Returns the fragment captured at construction on every invocation.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

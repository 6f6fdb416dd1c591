/*
 * Hands back the fragment captured at construction whenever it is invoked.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}

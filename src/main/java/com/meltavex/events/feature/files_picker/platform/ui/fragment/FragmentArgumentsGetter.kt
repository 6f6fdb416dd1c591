/*
 * Supplies the fragment's arguments bundle on demand.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Throws IllegalStateException naming the fragment when no arguments were set.
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}

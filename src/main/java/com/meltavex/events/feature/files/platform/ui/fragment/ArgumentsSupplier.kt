/*
 * Returns the fragment's arguments bundle each time it is invoked, reading it at call time, and
 * throws IllegalStateException when the fragment has none.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

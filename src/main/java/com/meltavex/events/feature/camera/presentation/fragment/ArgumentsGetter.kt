/*
 * Supplies the fragment's arguments on each call, throwing IllegalStateException instead of
 * returning null when none were set.
 */
package com.meltavex.events.feature.camera.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

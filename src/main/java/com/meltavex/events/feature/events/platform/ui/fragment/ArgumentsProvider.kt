/*
 * Returns the fragment's arguments bundle each time it is invoked, throwing IllegalStateException
 * when they are null.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

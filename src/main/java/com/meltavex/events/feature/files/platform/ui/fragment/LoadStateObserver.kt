/*
 * Watches the adapter's load states only while the view lifecycle is at least the given state,
 * restarting collection each time it re-enters that state.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LoadStateObserver(
    fragment: Fragment,
    state: Lifecycle.State,
    filesFragment: FilesFragment
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        LoadStateCollector(filesFragment)
    }
}

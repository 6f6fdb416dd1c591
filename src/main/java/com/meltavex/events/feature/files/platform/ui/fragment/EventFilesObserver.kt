/*
 * Collects paging data while the view lifecycle is at least the given state; repeatOnLifecycle
 * cancels collection below that state and restarts it on return.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun EventFilesObserver(
    fragment: Fragment,
    state: Lifecycle.State,
    filesFragment: FilesFragment
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        EventFilesCollector(filesFragment)
    }
}

/*
 * Adapts FilesFragment.showEventFilePickerDialog to an (Event) -> Unit function, so an event
 * passed to it opens that fragment's picker dialog.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import com.meltavex.events.domain.model.Event

internal class EventFilePickerAdapter(
    private val receiver: FilesFragment
) : (Event) -> Unit {

    fun invokeEventFilePicker(p0: Event) {
        receiver.showEventFilePickerDialog(p0)
    }

    override fun invoke(event: Event) {
        invokeEventFilePicker(event)
    }
}

/*
 * Callbacks the selection helper uses for count changes, clearing and camera requests.
 */
package com.meltavex.events.feature.files_picker.platform.ui.selection

interface SelectionTrackerListener {
    fun onSelected(size: Int)
    fun onClearSelection()
    fun showCamera()
}

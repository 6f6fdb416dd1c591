/*
 * Lets the selection helper open and close the contextual action mode.
 */
package com.meltavex.events.feature.files.platform.ui.selection

interface ActionModeListener {
    fun startActionMode()
    fun finishActionMode(animate: Boolean = true)
}

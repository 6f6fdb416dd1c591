/*
 * Click callback that ignores the button index and does nothing.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

internal object NoOpPositionAction: (Int) -> Unit {
    override fun invoke(option: Int) {
        // do nothing
    }
}

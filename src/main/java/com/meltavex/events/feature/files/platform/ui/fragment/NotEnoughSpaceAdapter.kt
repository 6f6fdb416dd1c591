/*
 * Adapts FilesFragment.showNotEnoughFreeSpaceDialog to a (String) -> Unit function; the string
 * reaches the dialog unchanged.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

internal class NotEnoughSpaceAdapter(
    private val receiver: FilesFragment
) : (String) -> Unit {

    fun invokeNotEnoughSpace(p0: String) {
        receiver.showNotEnoughFreeSpaceDialog(p0)
    }

    override fun invoke(str: String) {
        invokeNotEnoughSpace(str)
    }
}

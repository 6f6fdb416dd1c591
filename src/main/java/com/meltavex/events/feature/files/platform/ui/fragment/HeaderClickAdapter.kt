/*
 * Adapts FilesFragment.onHeaderClick to a (Pair<String, String>) -> Unit function, passing the
 * pair through unchanged.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

internal class HeaderClickAdapter(
    private val receiver: FilesFragment
) : (Pair<String, String>) -> Unit {

    fun invokeHeaderClick(p0: Pair<String, String>) {
        receiver.onHeaderClick(p0)
    }

    override fun invoke(pair: Pair<String, String>) {
        invokeHeaderClick(pair)
    }
}

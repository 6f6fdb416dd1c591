/*
 * Adapts ShareHandler.share to a (String) -> Unit function, passing the string to it unchanged.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import share.ShareHandler

internal class ShareAdapter(
    private val receiver: ShareHandler
) : (String) -> Unit {

    fun invokeShare(p0: String) {
        receiver.share(p0)
    }

    override fun invoke(str: String) {
        invokeShare(str)
    }
}

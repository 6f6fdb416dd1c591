/*
 * Shows user messages from formatted string resources or plain text.
 */
package com.meltavex.events.base.platform.ui.toast

interface Toaster {
    fun showToast(resId: Int, vararg args: Any)

    fun showToast(msg: String)
}

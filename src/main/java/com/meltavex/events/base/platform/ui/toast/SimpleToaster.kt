/*
 * Shows long toasts from any thread by posting each message to the main looper's queue.
 */
package com.meltavex.events.base.platform.ui.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class SimpleToaster(val context: Context) : Toaster {

    override fun showToast(resId: Int, vararg args: Any) {
        // Each call creates a new main-looper Handler, and the resource string is formatted inside
        // the posted block, on the main thread.
        Handler(Looper.getMainLooper()).post {
            val msg = context.getString(resId, *args)
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun showToast(msg: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }
}

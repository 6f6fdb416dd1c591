/*
 * Declares an asynchronous update check whose answer arrives through a callback.
 */
package com.meltavex.events.core.platform.manager

interface InAppUpdateManager {
    fun checkUpdateStatus(callback: AppUpdateStatusCallback)

    interface AppUpdateStatusCallback {
        fun onUpdateAvailable(isAvailable: Boolean)
    }
}

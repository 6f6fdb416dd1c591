/*
 * Asks the Play Core update manager for update info and answers only when an update is available.
 * It then passes true if the in-app update feature flag is enabled and false otherwise, so the
 * flag decides whether the app offers an update the store already has.
 */
package com.meltavex.events.core.platform.manager

import android.content.Context

import com.google.android.play.core.install.model.UpdateAvailability
import com.meltavex.core_feature_toggling.FeatureFlag
import com.meltavex.core_feature_toggling.RuntimeBehavior

class InAppUpdateManagerImpl(private val context: Context) : InAppUpdateManager {

    override fun checkUpdateStatus(callback: InAppUpdateManager.AppUpdateStatusCallback) {
        val appUpdateManager = PlayStoreUpdates.appUpdateManager(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only a success listener is attached, so a failed task, or any availability other than
        // UPDATE_AVAILABLE, never invokes the callback.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.IN_APP_UPDATE)) {
                    callback.onUpdateAvailable(true)
                } else {
                    callback.onUpdateAvailable(false)
                }
            }
        }
    }
}

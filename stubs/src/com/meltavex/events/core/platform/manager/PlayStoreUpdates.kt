// Stand-in for the Play Store's in-app update service, which is not reachable here: the app asks
// one FakeAppUpdateManager (Play's own testing double from app-update) instead of
// AppUpdateManagerFactory.create. Nothing is offered until a test or the start run calls
// setUpdateAvailable(versionCode) on it.
package com.meltavex.events.core.platform.manager

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

object PlayStoreUpdates {
    @Volatile
    private var manager: FakeAppUpdateManager? = null

    @Synchronized
    fun appUpdateManager(context: Context): FakeAppUpdateManager =
        manager ?: FakeAppUpdateManager(context.applicationContext).also { manager = it }
}

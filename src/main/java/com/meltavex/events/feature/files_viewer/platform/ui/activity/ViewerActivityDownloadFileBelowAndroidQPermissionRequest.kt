/*
 * Carries the file waiting to download across the storage-write permission prompt: proceed asks
 * the system, cancel shows the denial message, and grant downloads the captured file once
 * permission is given.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.activity

import androidx.core.app.ActivityCompat
import com.meltavex.events.domain.model.EventFile
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class ViewerActivityDownloadFileBelowAndroidQPermissionRequest(target: ViewerActivity, file: EventFile) : GrantableRequest {
    private val weakTarget: WeakReference<ViewerActivity> = WeakReference(target)
    /**
     * Held strongly, so grant downloads the same file the check was started with, even though the
     * activity is held only weakly.
     */
    private val file: EventFile = file

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADFILEBELOWANDROIDQ, REQUEST_DOWNLOADFILEBELOWANDROIDQ)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForWriteExternalStorage()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.downloadFileBelowAndroidQ(file)
    }
}

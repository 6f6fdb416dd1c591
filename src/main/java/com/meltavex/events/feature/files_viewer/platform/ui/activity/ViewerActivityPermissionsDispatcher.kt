/*
 * Puts file downloads before Android Q behind the storage-write permission.
 * downloadFileBelowAndroidQWithPermissionCheck downloads at once when permission is held.
 * Otherwise it stores a pending request holding the file, then shows the rationale or asks the
 * system. onRequestPermissionsResult, which the activity must call, grants the pending request,
 * reports never-ask-again or reports a denial, and then clears the pending request.
 */
@file:JvmName("ViewerActivityPermissionsDispatcher")

package com.meltavex.events.feature.files_viewer.platform.ui.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import com.meltavex.events.domain.model.EventFile
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_DOWNLOADFILEBELOWANDROIDQ = 0

internal val PERMISSION_DOWNLOADFILEBELOWANDROIDQ = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * This is file-level, so it outlives any one activity instance. A second check made before the
 * result arrives replaces the first, and only the latest file is downloaded.
 */
private var PENDING_DOWNLOADFILEBELOWANDROIDQ: GrantableRequest? = null

fun ViewerActivity.downloadFileBelowAndroidQWithPermissionCheck(file: EventFile) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOWNLOADFILEBELOWANDROIDQ)) {
        downloadFileBelowAndroidQ(file)
    } else {
        PENDING_DOWNLOADFILEBELOWANDROIDQ = ViewerActivityDownloadFileBelowAndroidQPermissionRequest(this, file)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADFILEBELOWANDROIDQ)) {
            PENDING_DOWNLOADFILEBELOWANDROIDQ?.let { showRationaleForWriteStorage(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_DOWNLOADFILEBELOWANDROIDQ, REQUEST_DOWNLOADFILEBELOWANDROIDQ)
        }
    }
}

fun ViewerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADFILEBELOWANDROIDQ -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> PENDING_DOWNLOADFILEBELOWANDROIDQ?.grant()
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADFILEBELOWANDROIDQ) -> showNeverAskAgainForWriteExternalStorage()
                else -> showDeniedForWriteExternalStorage()
            }
            // Cleared after every outcome, so a later result finds nothing pending and cannot
            // start this download again.
            PENDING_DOWNLOADFILEBELOWANDROIDQ = null
            return
        }
        else -> {
        }
    }
}

/*
 * Gates FilesFragment.downloadFilesBelowAndroidQ behind WRITE_EXTERNAL_STORAGE and keeps the
 * requested files in a file-level pending request between the check and the system's answer. When
 * the permission is held, the check downloads at once. Otherwise it stores the pending request and
 * either shows the rationale with it or asks the system. The forwarded result grants the pending
 * request on success and shows never-ask-again when no rationale is due. It then always clears the
 * pending request.
 */
@file:JvmName("FilesFragmentPermissionsDispatcher")

package com.meltavex.events.feature.files.platform.ui.fragment

import com.meltavex.events.domain.model.EventFile
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_DOWNLOADFILESBELOWANDROIDQ = 0

internal val PERMISSION_DOWNLOADFILESBELOWANDROIDQ = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Shared by every FilesFragment instance. A second check made before the result arrives replaces
 * the first request's files.
 */
private var PENDING_DOWNLOADFILESBELOWANDROIDQ: GrantableRequest? = null

fun FilesFragment.downloadFilesBelowAndroidQWithPermissionCheck(files: List<EventFile>) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_DOWNLOADFILESBELOWANDROIDQ)) {
        downloadFilesBelowAndroidQ(files)
    } else {
        PENDING_DOWNLOADFILESBELOWANDROIDQ = FilesFragmentDownloadFilesBelowAndroidQPermissionRequest(this, files)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADFILESBELOWANDROIDQ)) {
            showRationaleForWriteStorage(PENDING_DOWNLOADFILESBELOWANDROIDQ ?: return)
        } else {
            requestPermissions(PERMISSION_DOWNLOADFILESBELOWANDROIDQ, REQUEST_DOWNLOADFILESBELOWANDROIDQ)
        }
    }
}

fun FilesFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADFILESBELOWANDROIDQ -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_DOWNLOADFILESBELOWANDROIDQ?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADFILESBELOWANDROIDQ)) {
                    showNeverAskAgainForWriteExternalStorage()
                }
            }
            PENDING_DOWNLOADFILESBELOWANDROIDQ = null
        }
    }
}

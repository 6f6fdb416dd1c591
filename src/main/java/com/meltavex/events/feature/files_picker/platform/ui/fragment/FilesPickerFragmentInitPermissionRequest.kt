/*
 * Resumes or abandons the fragment's storage-read permission request after a rationale: proceed
 * asks the system, and cancel reports a denial.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class FilesPickerFragmentInitPermissionRequest(target: FilesPickerFragment) : PermissionRequest {
    /**
     * The fragment is held weakly, so if it is gone, both calls simply return.
     */
    private val weakTarget: WeakReference<FilesPickerFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_INIT, REQUEST_INIT)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onReadExternalStoragePermissionDenied()
    }
}

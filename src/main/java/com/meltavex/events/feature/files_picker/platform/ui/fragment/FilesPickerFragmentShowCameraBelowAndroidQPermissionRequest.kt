/*
 * Lets a rationale prompt resume or drop the below-Q camera request: proceed asks for camera,
 * audio and storage-write permissions, and cancel reports a denial. Both do nothing once the
 * fragment is gone.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class FilesPickerFragmentShowCameraBelowAndroidQPermissionRequest(target: FilesPickerFragment) : PermissionRequest {
    private val weakTarget: WeakReference<FilesPickerFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SHOWCAMERABELOWANDROIDQ, REQUEST_SHOWCAMERABELOWANDROIDQ)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraBelowQPermissionDenied()
    }
}

/*
 * Lets a rationale prompt resume or drop the camera request from Q on: proceed asks for camera and
 * audio permissions, and cancel reports a denial. Both do nothing once the fragment is gone.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class FilesPickerFragmentShowCameraFromAndroidQPermissionRequest(target: FilesPickerFragment) : PermissionRequest {
    private val weakTarget: WeakReference<FilesPickerFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SHOWCAMERAFROMANDROIDQ, REQUEST_SHOWCAMERAFROMANDROIDQ)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}

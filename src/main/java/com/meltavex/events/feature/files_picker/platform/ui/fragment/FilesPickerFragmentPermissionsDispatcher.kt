/*
 * Puts three fragment actions behind runtime permissions. Each WithPermissionCheck function runs
 * its action at once if every permission is held. If the system says to explain first, it passes a
 * request object to the fragment's rationale callback. Otherwise it asks the system directly with
 * its own request code. The fragment must forward its permission results to
 * onRequestPermissionsResult, which matches the code and then runs the action, reports a permanent
 * refusal or reports a plain denial.
 */
@file:JvmName("FilesPickerFragmentPermissionsDispatcher")

package com.meltavex.events.feature.files_picker.platform.ui.fragment

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * These request codes must stay distinct, because onRequestPermissionsResult uses them to tell
 * which action to resume.
 */
internal const val REQUEST_INIT = 0

internal const val REQUEST_SHOWCAMERABELOWANDROIDQ = 1

internal const val REQUEST_SHOWCAMERAFROMANDROIDQ = 2

internal val PERMISSION_INIT = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * The below-Q set adds WRITE_EXTERNAL_STORAGE to the camera and audio pair used from Q on.
 */
internal val PERMISSION_SHOWCAMERABELOWANDROIDQ = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

internal val PERMISSION_SHOWCAMERAFROMANDROIDQ = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

fun FilesPickerFragment.initWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_INIT)) {
        init()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INIT)) {
        onReadExternalStorageShowRationale(FilesPickerFragmentInitPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_INIT, REQUEST_INIT)
    }
}

fun FilesPickerFragment.showCameraFromAndroidQWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWCAMERAFROMANDROIDQ)) {
        showCameraFromAndroidQ()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCAMERAFROMANDROIDQ)) {
        onCameraShowRationale(FilesPickerFragmentShowCameraFromAndroidQPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_SHOWCAMERAFROMANDROIDQ, REQUEST_SHOWCAMERAFROMANDROIDQ)
    }
}

fun FilesPickerFragment.showCameraBelowAndroidQWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWCAMERABELOWANDROIDQ)) {
        showCameraBelowAndroidQ()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCAMERABELOWANDROIDQ)) {
        onCameraBelowQShowRationale(FilesPickerFragmentShowCameraBelowAndroidQPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_SHOWCAMERABELOWANDROIDQ, REQUEST_SHOWCAMERABELOWANDROIDQ)
    }
}

fun FilesPickerFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Unknown codes reach an empty branch, so results for other requests are ignored here.
    when (requestCode) {
        REQUEST_INIT ->
            when {
                // verifyPermissions is true only when every result is granted, so if one of the
                // three below-Q camera permissions is refused, the action does not run.
                PermissionUtils.verifyPermissions(*grantResults) -> init()
                // After a refusal, a false rationale flag is read as a permanent refusal, which
                // sends control to the never-ask-again handler rather than the denied one.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INIT) -> onReadExternalStorageNeverAskAgain()
                else -> onReadExternalStoragePermissionDenied()
            }
        REQUEST_SHOWCAMERABELOWANDROIDQ ->
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> showCameraBelowAndroidQ()
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCAMERABELOWANDROIDQ) -> onCameraBelowQNeverAskAgain()
                else -> onCameraBelowQPermissionDenied()
            }
        REQUEST_SHOWCAMERAFROMANDROIDQ ->
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> showCameraFromAndroidQ()
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCAMERAFROMANDROIDQ) -> onCameraNeverAskAgain()
                else -> onCameraPermissionDenied()
            }
        else -> {
        }
    }
}

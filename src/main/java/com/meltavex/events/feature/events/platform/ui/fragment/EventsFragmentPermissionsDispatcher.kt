/*
 * Gates EventsFragment.startQrCodeScanner behind CAMERA. The scanner starts at once when the
 * permission is held. Otherwise the system is asked with code 0, and the forwarded result either
 * starts the scanner or calls onCameraPermissionDenied. There is no rationale step, so every
 * refusal takes the denied path.
 */
@file:JvmName("EventsFragmentPermissionsDispatcher")

package com.meltavex.events.feature.events.platform.ui.fragment

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTQRCODESCANNER = 0

private val PERMISSION_STARTQRCODESCANNER = arrayOf("android.permission.CAMERA")

fun EventsFragment.startQrCodeScannerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTQRCODESCANNER)) {
        startQrCodeScanner()
    } else {
        requestPermissions(PERMISSION_STARTQRCODESCANNER, REQUEST_STARTQRCODESCANNER)
    }
}

fun EventsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTQRCODESCANNER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startQrCodeScanner()
            } else {
                onCameraPermissionDenied()
            }
        }
    }
}

/*
 * Gates ContactSupportFragment.chooseFiles behind READ_EXTERNAL_STORAGE. When the permission is
 * held, the check runs chooseFiles at once. Otherwise it either shows the rationale with a
 * deferred request or asks the system directly. The fragment must forward its permission results
 * to onRequestPermissionsResult, which runs chooseFiles when the permission is granted and reports
 * it otherwise.
 */
@file:JvmName("ContactSupportFragmentPermissionsDispatcher")

package com.meltavex.events.feature.contact_support.ui.view

import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHOOSEFILES = 0

internal val PERMISSION_CHOOSEFILES = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun ContactSupportFragment.chooseFilesWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHOOSEFILES)) {
        chooseFiles()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEFILES)) {
            onReadExternalStorageShowRationale(ContactSupportFragmentChooseFilesPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_CHOOSEFILES, REQUEST_CHOOSEFILES)
        }
    }
}

fun ContactSupportFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEFILES -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                chooseFiles()
            } else {
                // After a refusal, if no rationale is due, the user chose not to be asked again,
                // so that path runs. Otherwise it was a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEFILES)) {
                    onReadExternalStorageNeverAskAgain()
                } else {
                    onReadExternalStoragePermissionDenied()
                }
            }
        }
    }
}

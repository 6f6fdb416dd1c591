/*
 * Turns permission-flow callbacks for camera, read storage and write storage into feedback shown
 * on the given Activity. Rationale callbacks open a dialog whose OK and Cancel buttons call
 * proceed or cancel on the library's PermissionRequest, so the pending request resumes or stops on
 * the user's choice. Denied callbacks show a long toast. Never-ask-again callbacks first start
 * GrantPermissionsActivity with a description and then show a long toast.
 */
package com.meltavex.events.core.platform.manager

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.platform.R
import com.meltavex.events.core.platform.ui.activity.GrantPermissionsActivity
import permissions.dispatcher.PermissionRequest

class PermissionManager(
    private val context: Activity,
    private val toaster: Toaster
) {

    fun onCameraShowRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_camera_rationale, request)
    }

    fun onReadExternalStorageShowRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_read_external_storage_rationale, request)
    }

    fun onCameraPermissionDenied() {
        toaster.showToast(R.string.permission_camera_denied, Toast.LENGTH_LONG)
    }

    fun onReadExternalStoragePermissionDenied() {
        toaster.showToast(R.string.permission_read_external_storage_denied, Toast.LENGTH_LONG)
    }

    fun onCameraNeverAskAgain() {
        startNeverAskAgainActivity(R.string.grant_camera_access_description)
        toaster.showToast(R.string.permission_camera_never_askagain, Toast.LENGTH_LONG)
    }

    fun onReadExternalStorageNeverAskAgain() {
        startNeverAskAgainActivity(R.string.grant_read_storage_access_description)
        toaster.showToast(R.string.permission_read_external_storage_never_askagain, Toast.LENGTH_LONG)
    }

    fun onWriteExternalStorageShowRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_write_external_storage_rationale, request)
    }

    fun onWriteExternalStoragePermissionDenied() {
        toaster.showToast(R.string.permission_write_external_storage_denied, Toast.LENGTH_LONG)
    }

    fun onWriteExternalStorageNeverAskAgain() {
        startNeverAskAgainActivity(R.string.grant_write_storage_access_description)
        toaster.showToast(R.string.permission_write_external_storage_never_askagain, Toast.LENGTH_LONG)
    }

    /**
     * Dismissing the dialog without pressing a button calls neither proceed nor cancel, which
     * AlertDialog allows by default, and leaves the request unresolved.
     */
    private fun showRationaleDialog(@StringRes messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(context)
            .setMessage(messageResId)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                request.cancel()
            }
            .show()
    }

    /**
     * The description is resolved to text here, so the started activity receives a plain string
     * rather than a resource id. Any reader of the extra must use the exact key
     * extra_permission_description.
     */
    private fun startNeverAskAgainActivity(@StringRes descriptionResId: Int) {
        val description = context.getString(descriptionResId)
        val intent = Intent(context, GrantPermissionsActivity::class.java)
        intent.putExtra("extra_permission_description", description)
        context.startActivity(intent)
    }
}

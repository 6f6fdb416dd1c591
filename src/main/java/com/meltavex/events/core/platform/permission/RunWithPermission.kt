/*
 * Runs a block of work only once its runtime permissions are granted, using PermissionX. Each
 * public entry point picks a host (fragment or activity) and a permission set, then hands off to
 * the private applyDefaults. That function requests the permissions and shows a rationale or
 * settings dialog for each denied item, using that Permission's string resources. The block runs
 * only when everything is granted; otherwise onDenied is called once per denied permission, and by
 * default it toasts that Permission's denied message.
 */
package com.meltavex.events.core.platform.permission

import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.meltavex.events.core.platform.R
import com.meltavex.events.utils.extension.findActivity
import com.meltavex.events.utils.extension.showToastMessage

/**
 * send request for permissions if they aren't granted yet, and if they are execute the block function
 * @param permissions required permission array
 * @param block (to execute)
 */
fun Fragment.runWithPermission(
    vararg permissions: Permission,
    onDenied: (Permission) -> Unit = { showToastMessage(requireContext(), it.denied) },
    block: () -> Unit,
) {
    // requireContext throws if the fragment is not attached, so call this only while the fragment
    // is attached to its host.
    PermissionX.init(this).applyDefaults(
        context = requireContext(),
        permissions = permissions,
        onDenied = onDenied,
        block = block,
    )
}

/**
 * Unlike the extension versions, onDenied here is fixed to the toast and cannot be overridden.
 */
fun runWithPermission(
    activity: FragmentActivity,
    vararg permissions: Permission,
    block: () -> Unit,
) {
    PermissionX.init(activity).applyDefaults(
        context = activity,
        permissions = permissions,
        onDenied = { showToastMessage(activity, it.denied) },
        block = block,
    )
}

fun FragmentActivity.runWithPermission(
    vararg permissions: Permission,
    onDenied: (Permission) -> Unit = { showToastMessage(this, it.denied) },
    block: () -> Unit,
) {
    PermissionX.init(this).applyDefaults(
        context = this,
        permissions = permissions,
        onDenied = onDenied,
        block = block,
    )
}

fun Context.runWithPostNotificationsPermissions(
    vararg permissions: Permission,
    onDenied: (Permission) -> Unit = { showToastMessage(this, it.denied) },
    block: () -> Unit,
) {
    // On API 33 and above, the passed permissions are ignored and a fixed set is requested
    // instead: notifications plus audio, image and video reads. Below that, the caller's list is
    // used as given.
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            // The Context must resolve through findActivity to a FragmentActivity, or this cast
            // throws.
            PermissionX.init(findActivity() as FragmentActivity).applyDefaults(
                context = this,
                permissions = arrayOf(
                    Permission.PostNotifications(),
                    Permission.ReadMediaAudio(),
                    Permission.ReadMediaImages(),
                    Permission.ReadMediaVideo(),
                ),
                onDenied = onDenied,
                block = block,
            )
        }
        else -> PermissionX.init(findActivity() as FragmentActivity).applyDefaults(
            context = this,
            permissions = permissions,
            onDenied = onDenied,
            block = block,
        )
    }
}

fun Context.runWithDownloadPermissions(
    onDenied: (Permission) -> Unit = { showToastMessage(this, it.denied) },
    block: () -> Unit,
) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            PermissionX.init(findActivity() as FragmentActivity).applyDefaults(
                context = this,
                permissions = arrayOf(
                    Permission.PostNotifications(),
                ),
                onDenied = onDenied,
                block = block,
            )
        }
        // On API 29 to 32 the block runs at once with no request. Below 29, only WriteStorage is
        // requested, and on 33+ only PostNotifications.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> block()
        else -> PermissionX.init(findActivity() as FragmentActivity).applyDefaults(
            context = this,
            permissions = arrayOf(
                Permission.WriteStorage(),
            ),
            onDenied = onDenied,
            block = block,
        )
    }
}

private fun PermissionMediator.applyDefaults(
    context: Context,
    permissions: Array<out Permission>,
    onDenied: (Permission) -> Unit,
    block: () -> Unit,
) {
    // Denied lists from PermissionX hold these raw strings, so the first lookups below find a
    // match. If two entries share a string, the first one's resources are used.
    val hashPermissionList = permissions.map { it.permission }
    permissions(hashPermissionList)
        .onExplainRequestReason { scope, deniedList ->
            deniedList.forEach { deniedItem ->
                val permission = permissions.first { it.permission == deniedItem }
                // Each denied item gets its own dialog with its own rationale. For example, two
                // denied permissions lead to two showRequestReasonDialog calls.
                scope.showRequestReasonDialog(
                    listOf(deniedItem),
                    context.getString(permission.rationale),
                    context.getString(R.string.btn_ok),
                    context.getString(R.string.cancel),
                )
            }
        }
        .onForwardToSettings { scope, deniedList ->
            deniedList.forEach { deniedItem ->
                val permission = permissions.first { it.permission == deniedItem }
                // Used for permissions the user blocked from further prompts; the dialog text
                // comes from that Permission's onNeverAskAgain.
                scope.showForwardToSettingsDialog(
                    listOf(deniedItem),
                    context.getString(permission.onNeverAskAgain),
                    context.getString(R.string.btn_ok),
                    context.getString(R.string.cancel),
                )
            }
        }
        .request { allGranted, _, deniedList ->
            if (allGranted) {
                // The block runs only when every requested permission is granted.
                block()
            } else {
                // With three requested and one denied, the block is skipped and onDenied is called
                // once, for the denied one.
                deniedList.forEach { deniedItem ->
                    val permission = permissions.first { it.permission == deniedItem }
                    onDenied(permission)
                }
            }
        }
}

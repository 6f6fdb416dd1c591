/*
 * Lets code request runtime permissions from a Context, Fragment or FragmentActivity and run a
 * block only when every requested permission is granted. Each public entry point builds a builder
 * bound to a fragment or activity and passes it to the private requestPermissions. That function
 * connects the rationale and settings dialogs and sends the result to onPermissionResult. Denied
 * permission names are matched back to Permission objects through name(). By default a denial
 * opens the settings screen given by that permission's settingsAction(). The notification and
 * media requests choose their permissions by SDK level.
 */
package permission.request

import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissionlib.PermissionBuilder
import permissionlib.PermissionBuilders
import permissionscope.RationaleScope
import permissionscope.SettingsScope
import resources.EventStringIds
import util.findActivity
import util.openSettings

private fun requestPermissions(
    builder: PermissionBuilder,
    context: Context,
    permissions: Array<Permission>,
    onDenied: (Permission) -> Unit,
    block: () -> Unit
) {
    // The rationale hook opens the dialog that shows each permission's title, and the settings
    // hook opens the one that shows its description.
    builder.permissions(permissions.map { it.name() })
        .onRationale { scope, deniedList ->
            showRationaleDialog(context, permissions, scope, deniedList)
        }
        .onSettings { scope, deniedList ->
            showSettingsDialog(context, permissions, scope, deniedList)
        }
        .request { allGranted, grantedList, deniedList ->
            onPermissionResult(block, onDenied, permissions, allGranted, grantedList, deniedList)
        }
}

private fun showRationaleDialog(
    context: Context,
    permissions: Array<Permission>,
    scope: RationaleScope,
    deniedList: MutableList<String>
) {
    deniedList.forEach { deniedPermission ->
        val permission = permissions.first { it.name() == deniedPermission }
        val title = permission.titleRes()
        // One dialog is shown for each denied permission, and each dialog is limited to that
        // single permission name.
        scope.show(
            listOf(deniedPermission),
            context.getString(title),
            context.getString(EventStringIds.positiveButton),
            context.getString(EventStringIds.negativeButton)
        )
    }
}

private fun onPermissionResult(
    block: () -> Unit,
    onDenied: (Permission) -> Unit,
    permissions: Array<Permission>,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    // The block runs only when every permission was granted. Otherwise onDenied is called once for
    // each denied permission, and grantedList is not read.
    if (allGranted) {
        block.invoke()
    } else {
        deniedList.forEach { deniedPermission ->
            onDenied(permissions.first { it.name() == deniedPermission })
        }
    }
}

private fun showSettingsDialog(
    context: Context,
    permissions: Array<Permission>,
    scope: SettingsScope,
    deniedList: MutableList<String>
) {
    deniedList.forEach { deniedPermission ->
        val permission = permissions.first { it.name() == deniedPermission }
        // Unlike the rationale dialog, this one shows the permission's description text.
        val title = permission.descriptionRes()
        scope.show(
            listOf(deniedPermission),
            context.getString(title),
            context.getString(EventStringIds.positiveButton),
            context.getString(EventStringIds.negativeButton)
        )
    }
}

fun Context.requestNotifications(
    onDenied: (permission: Permission) -> Unit,
    block: () -> Unit
) {
    when {
        // API 33 and above asks for PostNotifications, API 29 to 32 runs the block without asking,
        // and below 29 asks for NotificationsLegacy. The as cast throws unless the found activity
        // is a FragmentActivity.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            requestPermissions(
                PermissionBuilders.forActivity(findActivity() as FragmentActivity),
                this,
                arrayOf(Permission.PostNotifications()),
                onDenied,
                block
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            block.invoke()
        }

        else -> {
            requestPermissions(
                PermissionBuilders.forActivity(findActivity() as FragmentActivity),
                this,
                arrayOf(Permission.NotificationsLegacy()),
                onDenied,
                block
            )
        }
    }
}

fun Fragment.requestPermissions(
    permissions: Array<Permission>,
    onDenied: (permission: Permission) -> Unit = { openSettingsFragment(this, it) },
    block: () -> Unit
) {
    requestPermissions(
        PermissionBuilders.forFragment(this),
        requireContext(),
        permissions,
        onDenied,
        block
    )
}

/**
 * This overload accepts no denial callback and always opens settings for each denied permission.
 */
fun requestPermissions(
    activity: FragmentActivity,
    permissions: Array<Permission>,
    block: () -> Unit
) {
    requestPermissions(
        PermissionBuilders.forActivity(activity),
        activity,
        permissions,
        { openSettingsActivity(activity, it) },
        block
    )
}

private fun openSettingsFragment(fragment: Fragment, permission: Permission) {
    fragment.requireContext().openSettings(action = permission.settingsAction())
}

private fun openSettingsActivity(activity: FragmentActivity, permission: Permission) {
    activity.openSettings(action = permission.settingsAction())
}

fun Context.requestMediaPermissions(
    onDenied: (permission: Permission) -> Unit = { openSettingsContext(this, it) },
    block: () -> Unit
) {
    // On API 33 and above, images, video and audio are requested together, so the block runs only
    // if all three are granted. Earlier levels ask only for ReadStorage.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requestPermissions(
            PermissionBuilders.forActivity(findActivity() as FragmentActivity),
            this,
            arrayOf(Permission.Images(), Permission.Video(), Permission.Audio()),
            onDenied,
            block
        )
    } else {
        requestPermissions(
            PermissionBuilders.forActivity(findActivity() as FragmentActivity),
            this,
            arrayOf(Permission.ReadStorage()),
            onDenied,
            block
        )
    }
}

private fun openSettingsContext(context: Context, permission: Permission) {
    context.openSettings(action = permission.settingsAction())
}

/*
 * Describes each runtime permission the app can request as a value that pairs an Android manifest
 * permission name with three string resource IDs: the rationale shown before asking, the text
 * shown after a denial, and the text shown once the user chose never to be asked again. The sealed
 * base lets callers cover every case exhaustively in a when. Each data subclass supplies defaults,
 * so a bare constructor call such as Camera() yields a ready descriptor. Subclasses marked for API
 * 33 wrap permissions that exist only from that level, so creating them must be guarded by an SDK
 * check.
 */
package com.meltavex.events.core.platform.permission

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.meltavex.events.core.platform.R

/**
 * Fields are open so subclasses can redeclare them with defaults. Reading them through a
 * Permission reference returns the subclass values, which are also passed up to this constructor.
 */
sealed class Permission(
    open val permission: String,
    @StringRes open val rationale: Int,
    @StringRes open val denied: Int,
    @StringRes open val onNeverAskAgain: Int
) {

    /**
     * Defaults make Camera() the usual form. Passing an argument replaces a single message, and
     * data equality still compares all four fields.
     */
    data class Camera(
        override val permission: String = Manifest.permission.CAMERA,
        @StringRes override val rationale: Int = R.string.permission_camera_rationale,
        @StringRes override val denied: Int = R.string.permission_camera_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_camera_never_askagain,
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    /**
     * Requests the same CAMERA permission with the same rationale as Camera but carries its own
     * denial and never-ask-again texts. Because it is a different data class, a QRCodeScanner
     * never equals a Camera, even with identical field values.
     */
    data class QRCodeScanner(
        override val permission: String = Manifest.permission.CAMERA,
        @StringRes override val rationale: Int = R.string.permission_camera_rationale,
        @StringRes override val denied: Int = R.string.permission_camera_qr_scanner_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_camera_qr_scanner_never_ask_again,
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    data class RecordAudio(
        override val permission: String = Manifest.permission.RECORD_AUDIO,
        @StringRes override val rationale: Int = R.string.permission_camera_rationale,
        @StringRes override val denied: Int = R.string.permission_camera_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_camera_never_askagain
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    data class ReadStorage(
        override val permission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
        @StringRes override val rationale: Int = R.string.permission_read_external_storage_rationale,
        @StringRes override val denied: Int = R.string.permission_read_external_storage_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_read_external_storage_never_ask_again
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    data class WriteStorage(
        override val permission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        @StringRes override val rationale: Int = R.string.permission_write_external_storage_rationale,
        @StringRes override val denied: Int = R.string.permission_write_external_storage_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_write_external_storage_never_ask_again
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    /**
     * Lint requires a guard such as Build.VERSION.SDK_INT >= 33 before this is created, since
     * notification posting is a runtime permission only from that level.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    data class PostNotifications(
        override val permission: String = Manifest.permission.POST_NOTIFICATIONS,
        @StringRes override val rationale: Int = R.string.permission_show_notifications_rationale,
        @StringRes override val denied: Int = R.string.permission_show_notifications_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_show_notifications_askagain
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    /**
     * Images, video and audio each map to a separate media permission from API 33 but share the
     * same read-storage messages, so users see one wording whichever media type is requested.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    data class ReadMediaImages(
        override val permission: String = Manifest.permission.READ_MEDIA_IMAGES,
        @StringRes override val rationale: Int = R.string.permission_read_external_storage_rationale,
        @StringRes override val denied: Int = R.string.permission_read_external_storage_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_read_external_storage_never_askagain
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    data class ReadMediaVideo(
        override val permission: String = Manifest.permission.READ_MEDIA_VIDEO,
        @StringRes override val rationale: Int = R.string.permission_read_external_storage_rationale,
        @StringRes override val denied: Int = R.string.permission_read_external_storage_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_read_external_storage_never_askagain
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    data class ReadMediaAudio(
        override val permission: String = Manifest.permission.READ_MEDIA_AUDIO,
        @StringRes override val rationale: Int = R.string.permission_read_external_storage_rationale,
        @StringRes override val denied: Int = R.string.permission_read_external_storage_denied,
        @StringRes override val onNeverAskAgain: Int = R.string.permission_read_external_storage_never_askagain
    ) : Permission(permission, rationale, denied, onNeverAskAgain)

}

/*
 * Records a suppressed exception with the platform's own Throwable.addSuppressed on KitKat or
 * newer, or when the SDK level can't be determined. On older levels it falls back to the base
 * class implementation.
 */
package app.compat.suppress

import android.os.Build
import app.compat.platform.BaseThrowableSuppressor

abstract class ThrowableSuppressor : BaseThrowableSuppressor() {

    private fun isAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // An unknown SDK level counts as new enough, so a failed reflective read selects the
        // platform call.
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // Android SDK level read by reflection; null when it can't be read or isn't positive.
    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            val version = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (version != null && version > 0) version else null
        }
    }
}

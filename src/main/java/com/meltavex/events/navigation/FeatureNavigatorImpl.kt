/*
 * Builds explicit Intents for the app's feature screens from the injected Context, so coordinators
 * can open them without referring to the activity classes directly. Each method returns a new
 * Intent and starts nothing itself; the caller decides how to launch it. Screen options travel as
 * extras under string keys, which the receiving activities have to read under the same names.
 */
package com.meltavex.events.navigation

import android.content.Context
import android.content.Intent
import com.meltavex.events.core.platform.navigation.FeatureNavigator
import com.meltavex.events.core.platform.ui.activity.HomeActivity
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity
import com.meltavex.events.qrcode_scanner.QRScanActivity

class FeatureNavigatorImpl constructor(
    private val context: Context
) : FeatureNavigator {

    override fun auth(): Intent {
        return Intent(context, LoginActivity::class.java)
    }

    override fun home(): Intent {
        return Intent(context, HomeActivity::class.java).apply {
            // With CLEAR_TOP, if HomeActivity already runs in the task, the activities above it
            // are removed instead of a second home screen being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun qrCodeScanner(matchPattern: String): Intent {
        return Intent(context, QRScanActivity::class.java).apply {
            putExtra("extra_match_pattern", matchPattern)
        }
    }

    override fun camera(singleShot: Boolean, onlyPhotos: Boolean): Intent {
        return Intent(context, CameraActivity::class.java).apply {
            putExtra("singleShot", singleShot)
            putExtra("onlyPhotos", onlyPhotos)
        }
    }

    override fun contactSupport(): Intent {
        return Intent(context, ContactSupportActivity::class.java)
    }
}

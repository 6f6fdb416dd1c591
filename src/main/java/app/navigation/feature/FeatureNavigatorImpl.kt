/*
 * Builds the Intents that open each feature activity from the stored Context, attaching any
 * options as extras; callers decide whether to start them directly or hand them to a launcher.
 * Only the home Intent changes how the task stack is treated.
 */
package app.navigation.feature

import android.content.Context
import android.content.Intent
import app.events.action.FeatureNavigator
import com.meltavex.events.core.platform.ui.activity.HomeActivity
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity
import com.meltavex.events.qrcode_scanner.QRScanActivity

class FeatureNavigatorImpl(private val context: Context) : FeatureNavigator {

    override fun qrScanIntent(matchPattern: String): Intent {
        val intent = Intent(context, QRScanActivity::class.java)
        // The pattern travels as a string extra, so the receiving screen must read this same key
        // to get it.
        intent.putExtra("extra_match_pattern", matchPattern)
        return intent
    }

    override fun cameraIntent(singleShot: Boolean, onlyPhotos: Boolean): Intent {
        val intent = Intent(context, CameraActivity::class.java)
        // Both camera options are sent as separate boolean extras under their own keys.
        intent.putExtra("singleShot", singleShot)
        intent.putExtra("onlyPhotos", onlyPhotos)
        return intent
    }

    override fun loginIntent(): Intent {
        return Intent(context, LoginActivity::class.java)
    }

    override fun contactSupportIntent(): Intent {
        return Intent(context, ContactSupportActivity::class.java)
    }

    override fun homeIntent(): Intent {
        val intent = Intent(context, HomeActivity::class.java)
        // With CLEAR_TOP, if a HomeActivity is already in the task, the activities above it are
        // closed instead of another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
}

/*
 * Shows a permission explanation supplied by the caller and offers to close or to open the system
 * app-details settings for the package com.meltavex.events, where permissions can be granted. The
 * description must come in the launching intent's extras under extra_permission_description.
 * Without it, onCreate throws before any button is wired.
 */
package com.meltavex.events.core.platform.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meltavex.events.core.platform.R

class GrantPermissionsActivity: AppCompatActivity() {
	companion object {
		private fun onCloseClicked(activity: GrantPermissionsActivity, view: View) {
			activity.finish()
		}

		private fun onSettingsClicked(activity: GrantPermissionsActivity, view: View) {
			val intent = Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:com.meltavex.events")
			)
			activity.startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_grant_permissions)

		// A missing extras bundle and a bundle without the key both end in
		// IllegalArgumentException, so onCreate never finishes without a description.
		if(this.intent.extras == null || !this.intent.extras!!.containsKey("extra_permission_description")) {
			throw IllegalArgumentException("It should be passed description message in EXTRA_PERMISSION_DESCRIPTION")
		} else {
			findViewById<TextView>(R.id.grant_permissions_description_text_view)!!.text = this.intent.extras!!
				.getString("extra_permission_description")
			findViewById<View>(R.id.grant_permissions_close_button)!!.setOnClickListener { onCloseClicked(this, it) }
			findViewById<View>(R.id.grant_permissions_settings_button)!!.setOnClickListener { onSettingsClicked(this, it) }
		}
	}
}

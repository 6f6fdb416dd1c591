/*
 * Host activity that injects its dependencies and hands itself to the root flow coordinator. One
 * second after creation it either starts the coordinator's flow or shows a maintenance dialog that
 * cannot be cancelled, depending on a feature flag. Intents that arrive at creation or through
 * onNewIntent are resolved by Firebase Dynamic Links, and a resolved link replaces that intent's
 * data once the lookup succeeds. onDestroy removes the pending maintenance check so it cannot run
 * against a destroyed activity.
 */
package com.meltavex.events.core.platform.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.meltavex.core_feature_toggling.FeatureFlag
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.core.platform.R
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.navigation.RootFlowCoordinator
import com.meltavex.events.utils.extension.showAlertDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

class MainActivity: AppCompatActivity() {
	@Inject
	lateinit var coordinator: RootFlowCoordinator
	@Inject
	lateinit var preferenceManager: PreferencesManager

	/**
	 * Bound to the main looper, so the delayed check runs on the UI thread, where dialogs and
	 * navigation can be started.
	 */
	private val maintenanceHandler = Handler(Looper.getMainLooper())
	private val maintenanceCheck = Runnable { checkMaintenanceMode(this) }

	companion object {
		private fun applyDynamicLinkData(intent: Intent, linkData: PendingDynamicLinkData?) {
			val uri = linkData?.link
			// A null result, or a link without a URI, leaves the intent unchanged.
			if(uri != null) {
				intent.data = uri
			}
		}

		private fun checkMaintenanceMode(activity: MainActivity) {
			if(RuntimeBehavior.isFeatureEnabled(FeatureFlag.LMS_2_MAINTENANCE)) {
				activity.showMaintenanceDialog()
			} else {
				activity.coordinator.start()
			}
		}

		private fun buildMaintenanceDialog(view: View, activity: MainActivity, dialog: AlertDialog.Builder) {
			dialog.setTitle(R.string.maintenance_notice)
			dialog.setView(view)
			dialog.setCancelable(false)
			// This button is the only way out because the dialog cannot be cancelled; it finishes
			// the whole activity instead of continuing into the app.
			dialog.setPositiveButton(R.string.close) {
				di: DialogInterface, i ->
				activity.finish()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before coordinator is used. coordinator is lateinit and throws if it is
		// unassigned when setActivity runs.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		coordinator.setActivity(this)

		if(null != this.intent)
			handleDynamicLink(this.intent)

		// The coordinator is not started until this check runs one second later.
		maintenanceHandler.postDelayed(maintenanceCheck, 1000)
	}

	override fun onDestroy() {
		maintenanceHandler.removeCallbacks(maintenanceCheck)
		super.onDestroy()
		// Clears the coordinator's activity reference so it does not outlive this activity, unless
		// the next screen (resumed before this one is destroyed) has taken it already.
		if (coordinator.activity === this) coordinator.setActivity(null)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		handleDynamicLink(intent)
	}

	private fun handleDynamicLink(intent: Intent) {
		FirebaseDynamicLinks.getInstance()
			.getDynamicLink(intent)
			.addOnSuccessListener { pendingDynamicLinkData ->
				applyDynamicLinkData(
					intent,
					pendingDynamicLinkData
				)
			}
	}

	private fun showMaintenanceDialog() {
		val dialogView = layoutInflater.inflate(R.layout.dialog_maintenance, null)
		showAlertDialog {
			buildMaintenanceDialog(dialogView, this@MainActivity, this)
		}
	}
}

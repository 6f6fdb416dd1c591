package com.meltavex.events.core.platform.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import common.EventStringIds
import di.EventKoinModule
import extensions.showAlertDialog
import app.featuretoggle.FeatureFlag
import app.featuretoggle.FeatureRegistry
import k7.a_2
import k7.b_2
import main.MainLayouts
import main.MainStrings
import navigation.MainCoordinator
import preferences.PreferencesManager

class MainActivity: AppCompatActivity() {
	lateinit var coordinator: MainCoordinator
	lateinit var mainHelper: PreferencesManager

	companion object {
		private fun applyDynamicLinkData(intent: Intent, linkData: b_2?) {
			val uri = linkData?.a()
			if(uri != null) {
				intent.data = uri
			}
		}

		/**
		 * The coordinator starts only when maintenance is off. Otherwise the dialog is the only
		 * way forward.
		 */
		private fun checkMaintenanceMode(activity: MainActivity) {
			if(FeatureRegistry.isEnabled(FeatureFlag.LMS_2_MAINTENANCE)) {
				activity.showMaintenanceDialog()
			} else {
				activity.coordinator.start()
			}
		}

		private fun buildMaintenanceDialog(view: View, activity: MainActivity, dialog: AlertDialog.Builder) {
			dialog.k(MainStrings.maintenanceNotice)
			dialog.setView(view)
			dialog.b(false)
			// Closing the dialog finishes the activity, so the app does not go on past the notice.
			dialog.setPositiveButton(EventStringIds.close) {
				di: DialogInterface, i ->
				activity.finish()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Koin is set up before coordinator is used. coordinator is lateinit and throws if it is
		// unassigned when setActivity runs.
		EventKoinModule.init(this)
		setContentView(MainLayouts.activityMain)
		coordinator.setActivity(this)

		if(null != this.intent)
			handleDynamicLink(this.intent)

		// The maintenance check waits one second on the main thread before it runs.
		Handler(Looper.getMainLooper()).postDelayed({ checkMaintenanceMode(this) }, 1000)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clears the coordinator's activity reference so it does not outlive this activity.
		coordinator.setActivity(null)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		handleDynamicLink(intent)
	}

	/**
	 * The resolved link URI replaces the data of the given intent only when it is non-null. An
	 * empty result leaves the intent unchanged.
	 */
	private fun handleDynamicLink(intent: Intent) {
		a_2.b()
			.a(this.intent)
			.addOnSuccessListener { pendingDynamicLinkData ->
				applyDynamicLinkData(
					intent,
					pendingDynamicLinkData
				)
			}
	}

	private fun showMaintenanceDialog() {
		val dialogView = layoutInflater.inflate(MainLayouts.maintenanceDialog, null)
		showAlertDialog {
			buildMaintenanceDialog(dialogView, this@MainActivity, this)
		}
	}
}

/*
 * Handles the cancel-download broadcast: after injection, it reads the file id extra, asks the
 * download manager to cancel that download and removes the matching notification.
 */
package com.meltavex.events.feature.files.platform.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import com.meltavex.events.domain.manager.DownloadManager

import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

class DownloadActionsReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var downloadManager: DownloadManager


    override fun onReceive(context: Context?, intent: Intent?) {
        // DaggerBroadcastReceiver injects downloadManager in this call, so it must run before the
        // field is used.
        super.onReceive(context, intent)
        val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        when (intent?.action) {
            ACTION_CANCEL_DOWNLOAD -> {
                val fileId: String
                // Actions other than cancel are ignored, but a cancel broadcast without a file id
                // throws.
                if (intent.extras != null && intent.extras!!.getString(EXTRA_FILE_ID) != null) {
                    fileId = intent.extras!!.getString(EXTRA_FILE_ID)!!
                    downloadManager.cancel(fileId).subscribe()
                    // Removes the notification posted with the file id as tag and 0 as id.
                    notificationManager.cancel(fileId, 0)
                } else {
                    throw IllegalArgumentException("extra_file_id parameter was not set to cancel download")
                }
            }
        }
    }

    companion object {
        const val ACTION_CANCEL_DOWNLOAD = "action_cancel_download"
        const val EXTRA_FILE_ID = "extra_file_id"
    }
}

/*
 * Supplies the texts for a share chooser from string resources and reacts when the user picks a
 * target app. The submit button text embeds the share duration from preferences, formatted for
 * display. onSend logs the chosen app, records an analytics share event and unregisters the
 * receiver.
 */
package app.transfer

import android.app.Activity
import app.analytics.AnalyticsManager
import app.analytics.TrackerEvent
import app.data.PreferencesManager
import app.data.ViewerRepository
import app.event.EventStringIds
import app.files2.FormatUtils
import app.logging.Logger
import app.share.ShareChooser
import app.share.ShareStrings

class ShareDialog(
    activity: Activity,
    private val preferenceManager: PreferencesManager,
    private val analyticsManager: AnalyticsManager
) : ShareChooser(activity), ViewerRepository {
    override fun getDialogTitle(): String = mActivity.getString(ShareStrings.dialogTitle)

    override fun getDialogDescription(): String = mActivity.getString(ShareStrings.dialogDescription)

    override fun getDialogSubmitText(): String {
        // This is read on every call, so the label follows the current preference.
        val timeExpInMillis = preferenceManager.durationMillis
        val timeExpirationText = FormatUtils.formatDuration(mActivity, timeExpInMillis)
        return mActivity.getString(EventStringIds.submitTextWithDuration, timeExpirationText)
    }
    override fun getChooserTitle(): String = mActivity.getString(EventStringIds.title)

    override fun getEmailSubject(): String = mActivity.getString(EventStringIds.emailSubject)

    override fun getMessage(): String = mActivity.getString(EventStringIds.message)

    override fun onSend(appName: String) {
        Logger.log("File was shared via %s", appName)
        analyticsManager.track(TrackerEvent.share(appName, null, null))
        // The receiver is released once a send is reported.
        unregisterReceiver()
    }
}

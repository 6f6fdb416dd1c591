/*
 * Supplies the localized strings and the chosen-app callback that the base share-link flow uses
 * when a file link is shared.
 */
package com.meltavex.events.feature.files.platform.manager

import android.app.Activity
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.platform.manager.BaseShareLinkManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.ShareFilesUrlManager
import com.meltavex.events.feature.files.R
import com.meltavex.events.utils.formatDate
import timber.log.Timber

class ShareFilesUrlManagerImpl(
    activity: Activity,
    private val preferenceManager: PreferencesManager,
    private val analyticsManager: AnalyticsManager
) : BaseShareLinkManager(activity), ShareFilesUrlManager {

    /**
     * Each getter resolves its string resource on every access instead of caching it.
     */
    override val shareSubject: String get() = mActivity.getString(R.string.share_file_subject)

    override val shareText: String get() = mActivity.getString(R.string.share_file_text)

    override val shareDialogTitle: String get() = mActivity.getString(R.string.share_file_via)

    override val shareByQRTitle: String get() = mActivity.getString(R.string.share_via_qr)

    override val shareByContactsTitle: String get() = mActivity.getString(R.string.mac_share_contacts_button_label)

    override val shareDialogDescription: String
        get() {
            // The expiration is read from preferences on each access and formatted into the
            // description, so it always reflects the currently stored value.
            val shareExpiration = preferenceManager.shareExpiration
            return mActivity.getString(R.string.share_file_dialog_description,
                    formatDate(mActivity, shareExpiration))
        }

    override fun handleChosenApp(appName: String) {
        Timber.d("File was shared via %s", appName)
        // The tracked event carries only the app name; its other two arguments are passed as null.
        analyticsManager.trackEvent(Events.shareFileLink(appName, null, null))
        clearReceiver()
    }
}

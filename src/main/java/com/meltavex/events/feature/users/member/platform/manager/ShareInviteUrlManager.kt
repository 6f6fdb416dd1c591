/*
 * Shares an event invite link. The two-argument share stores the event name and then calls the
 * single-argument share, which records an analytics event and opens either a custom or the system
 * chooser, depending on a feature flag. The overridden properties supply localized subject, text
 * and dialog strings to the base class. When an app is picked, its name is logged and tracked, and
 * then the receiver is cleared.
 */
package com.meltavex.events.feature.users.member.platform.manager

import android.app.Activity
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.core_feature_toggling.FeatureFlag
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.base.platform.manager.BaseShareLinkManager
import com.meltavex.events.feature.users.R
import timber.log.Timber

class ShareInviteUrlManager(activity: Activity, private val analyticsManager: AnalyticsManager) : BaseShareLinkManager(
    activity
) {
    /**
     * This is set only by share(url, eventName), and shareDialogTitle reads it. So if share(url)
     * is called directly and the title is read before any share(url, eventName), an
     * uninitialized-property exception is thrown.
     */
    private lateinit var mEventName: String

    companion object {
        private const val WECHAT_PACKAGE = "com.tencent.mm"
    }

    fun share(url: String, eventName: String) {
        mEventName = eventName
        share(url)
    }

    override fun share(url: String) {
        analyticsManager.trackEvent(Events.shareEventLink())
        if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.CUSTOM_INVITE_DIALOG)) {
            shareWithCustomChooser(url)
        } else {
            shareWithSystemChooser(url)
        }
    }

    override val shareSubject get() = mActivity.getString(R.string.invite_event_subject)

    override val shareText get() = mActivity.getString(R.string.invite_event_text)

    override val shareDialogTitle get() = mActivity.getString(R.string.share_event_dialog_title, mEventName)

    override val shareDialogDescription get() = mActivity.getString(R.string.share_event_dialog_description)

    override val shareByQRTitle get() = mActivity.getString(R.string.invite_via_qr)

    override val shareByContactsTitle get() = mActivity.getString(R.string.mac_invite_contacts_button_label)

    /**
     * Extends the base class's ignore list with the WeChat package name.
     */
    override fun packagesToIgnore(): MutableList<String> =
        super.packagesToIgnore().apply { add(WECHAT_PACKAGE) }

    override fun handleChosenApp(appName: String) {
        Timber.d("Event was shared via %s", appName)
        analyticsManager.trackEvent(Events.sharedEventLinkVia(appName))
        clearReceiver()
    }
}

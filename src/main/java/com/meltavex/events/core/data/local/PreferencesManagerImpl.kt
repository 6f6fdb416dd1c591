/*
 * Keeps app, session and UI-hint settings in the default SharedPreferences through Krate property
 * delegates. Each property maps to one key and falls back to a fixed default, while authType is
 * stored as Gson-serialized JSON. clearAll resets only the login-related values, leaving version,
 * device, tooltip, link and cellular settings in place.
 */
package com.meltavex.events.core.data.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.AuthType
import hu.autsoft.krate.Krate
import hu.autsoft.krate.booleanPref
import hu.autsoft.krate.intPref
import hu.autsoft.krate.longPref
import hu.autsoft.krate.stringPref
import hu.autsoft.krate.gson.gsonPref
import java.util.concurrent.TimeUnit

class PreferencesManagerImpl(private val context: Context) : Krate, PreferencesManager {

    companion object {
        private const val APP_VERSION_CODE = "pref_app_version_code"
        private const val USER_SESSION_ID = "pref_user_session_id"
        private const val AUTHORIZED_USER_ID = "pref_authorized_user_id"
        private const val FCM_TOKEN = "pref_fcm_token"
        private const val IS_FCM_TOKEN_REGISTERED = "pref_is_fcm_token_registered"
        private const val IS_SHARE_LINK_DOWNLOADABLE = "pref_is_share_link_downloadable"
        private const val SHARE_EXPIRATION = "pref_share_expiration"
        private const val DEVICE_UUID = "pref_device_uuid"
        private const val CREATE_EVENT_TOOLTIP_SHOWN = "pref_create_event_tooltip_shown"
        private const val ADD_MEDIA_TO_EVENT_TOOLTIP_SHOWN = "pref_add_media_to_event_tooltip_shown"
        private const val INVITE_MEMBERS_TOOLTIP_SHOWN = "pref_invite_members_tooltip_shown"
        private const val LOGIN_AUTH_TYPE = "pref_login_auth_type"
        private const val APP_VERSION_LABEL = "pref_version_label"
        private const val JOIN_EVENT_URL = "pref_join_event_url"
        private const val USE_CELLULAR_DATA = "pref_use_cellular_data"
    }

    /**
     * Krate reads this on each delegate access, so every property goes through the app's default
     * preference file.
     */
    override val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    override var appVersionCode by intPref(APP_VERSION_CODE, 0)
    override var userSessionId by stringPref(USER_SESSION_ID, "")
    override var authorizedUserId by stringPref(AUTHORIZED_USER_ID, "")
    override var fcmToken by stringPref(FCM_TOKEN, "")
    override var isFcmTokenRegistered by booleanPref(IS_FCM_TOKEN_REGISTERED, false)
    override var isShareLinkDownloadable by booleanPref(
        IS_SHARE_LINK_DOWNLOADABLE,
        true
    )
    /**
     * The default is 24 hours, which is 86,400,000 milliseconds.
     */
    override var shareExpiration by longPref(SHARE_EXPIRATION, TimeUnit.HOURS.toMillis(24))
    override var deviceUuId by stringPref(DEVICE_UUID, "")
    override var createEventTooltipShown by booleanPref(CREATE_EVENT_TOOLTIP_SHOWN, false)
    override var addMediaToEventTooltipShown by booleanPref(ADD_MEDIA_TO_EVENT_TOOLTIP_SHOWN, false)
    override var inviteMembersTooltipShown by booleanPref(INVITE_MEMBERS_TOOLTIP_SHOWN, false)
    /**
     * No default is given, so this reads null until a value is stored, and assigning null clears
     * it.
     */
    override var authType by gsonPref<AuthType>(LOGIN_AUTH_TYPE)
    override var appVersionLabel by stringPref(APP_VERSION_LABEL, "")
    override var joinEventUrl by stringPref(JOIN_EVENT_URL, "")
    override var useCellularData by booleanPref(
        USE_CELLULAR_DATA,
        true
    )

    /**
     * Each value is reset to the same default its delegate uses. fcmToken is kept, but its
     * registered flag drops to false, so the stored token reads as unregistered afterwards.
     */
    override fun clearAll() {
        userSessionId = ""
        authorizedUserId = ""
        isShareLinkDownloadable = true
        isFcmTokenRegistered = false
        authType = null
    }
}

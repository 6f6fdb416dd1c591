/*
 * Declares stored app settings as mutable properties: session, device and version identity, auth
 * state, push token state, sharing options and one-time tooltip flags, plus clearAll.
 */
package com.meltavex.events.domain.manager

import com.meltavex.events.domain.model.AuthType

interface PreferencesManager {

    var userSessionId: String

    var deviceUuId: String

    var appVersionLabel: String

    var appVersionCode: Int

    var useCellularData: Boolean

    var shareExpiration: Long

    /**
     * Nullable, unlike the other settings, so it can hold no auth type.
     */
    var authType: AuthType?

    var authorizedUserId: String

    var joinEventUrl: String

    var fcmToken: String

    var isFcmTokenRegistered: Boolean

    var addMediaToEventTooltipShown: Boolean

    var createEventTooltipShown: Boolean

    var inviteMembersTooltipShown: Boolean

    var isShareLinkDownloadable: Boolean

    fun clearAll()

}

/*
 * Sealed hierarchy of navigation requests in the home flow. Objects carry no data, while data
 * classes carry the Event, ids or option flags that a case needs. Because the class is sealed, a
 * when over it can be checked exhaustively.
 */
package com.meltavex.events.core.platform.navigation

import androidx.fragment.app.Fragment
import com.meltavex.events.base.platform.navigation.CoordinatorEvent
import com.meltavex.events.domain.model.Event

sealed class HomeFlowCoordinatorEvent : CoordinatorEvent {

    object Events : HomeFlowCoordinatorEvent()

    data class Files(val event: Event) : HomeFlowCoordinatorEvent()

    data class Viewer(val event: Event, val fileId: String) : HomeFlowCoordinatorEvent()

    object Notifications : HomeFlowCoordinatorEvent()

    data class Members(val event: Event) : HomeFlowCoordinatorEvent()

    data class ShareInviteUrl(val event: Event) : HomeFlowCoordinatorEvent()

    /**
     * Unlike the other cases, it holds a Fragment reference together with the match pattern and
     * request code.
     */
    data class QrCodeScanner(
        val fragment: Fragment,
        val matchPattern: String,
        val requestCode: Int
    ) : HomeFlowCoordinatorEvent()

    /**
     * Both flags default to false, so FilesPicker() requests neither single choice nor photos
     * only.
     */
    data class FilesPicker(
        val singleChoice: Boolean = false,
        val onlyPhotos: Boolean = false
    ) : HomeFlowCoordinatorEvent()

    data class Camera(
        val singleShot: Boolean = false,
        val onlyPhotos: Boolean = false
    ) : HomeFlowCoordinatorEvent()

    object Profile : HomeFlowCoordinatorEvent()

    object ManageQuota : HomeFlowCoordinatorEvent()

    object Auth : HomeFlowCoordinatorEvent()

    object ContactSupportEvent : HomeFlowCoordinatorEvent()

    /**
     * selectedFileId is nullable, so a request can name no selected file.
     */
    data class EventFilePicker(
        val eventId: String,
        val selectedFileId: String?
    ) : HomeFlowCoordinatorEvent()

    object DeleteAccount : HomeFlowCoordinatorEvent()

    object DeleteAccountSuccess : HomeFlowCoordinatorEvent()
}

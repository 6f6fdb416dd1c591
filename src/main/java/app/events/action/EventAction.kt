/*
 * Names the events feature's navigation targets as one sealed set of Destination values: objects
 * for screens without arguments, data classes for those that carry an event, ids or picker
 * options. A when expression over it can therefore be exhaustive.
 */
package app.events.action

import androidx.fragment.app.Fragment
import com.meltavex.events.domain.model.Event
import navigation.Destination

sealed class EventAction : Destination {

    object Back : EventAction()
    object Close : EventAction()
    object Details : EventAction()
    object Edit : EventAction()
    object FilesList : EventAction()
    object Invite : EventAction()
    object MembersPicker : EventAction()
    object Profile : EventAction()

    /**
     * The file picker for a specific event
     */
    data class EventFilePicker(val eventId: String, val selectedFileId: String?) : EventAction()

    data class Viewer(
        val event: Event,
        val fileId: String
    ) : EventAction()

    /**
     * Both flags default to false, so FilesPicker() allows several files, not limited to photos.
     */
    data class FilesPicker(
        val singleChoice: Boolean = false,
        val onlyPhotos: Boolean = false
    ) : EventAction()

    data class Camera(val singleShot: Boolean, val onlyPhotos: Boolean) : EventAction()

    data class Files(val event: Event) : EventAction()

    data class Members(val event: Event) : EventAction()

    /**
     * Equality and hashing of this data class include the Fragment instance itself.
     */
    data class QrCodeScanner(
        val fragment: Fragment,
        val matchPattern: String,
        val requestCode: Int
    ) : EventAction()

    data class ShareInviteUrl(val event: Event) : EventAction()

}

/*
 * A file entry with view type FilesIds.PENDING_ITEM that also carries a Wi-Fi warning flag and a
 * cancel event. A cancel click reads the item's payload as an EventFile and passes it to that
 * event's p method.
 */
package app.filelist

import files.BR
import files.FilesIds
import androidx.lifecycle.D_2
import app.livedata.SingleLiveEvent
import com.meltavex.events.domain.model.EventFile

class FilePendingItem(
    override val id: String,

    val thumbnail: String?,

    val videoDuration: String?,

    override val created: String,

    val isWiFiWarningVisible: Boolean,

    onCancelClickEvent: SingleLiveEvent,

    inSelectionMode: D_2<Boolean>,
) : FileListItem() {

    override val viewType: Int
        get() = FilesIds.PENDING_ITEM

    override val spanCount: Int
        get() = BR.SPAN_COUNT

    private val onCancelClickEvent = onCancelClickEvent

    val inSelectionMode = inSelectionMode

    /**
     * Only id, thumbnail, videoDuration and created decide equality, and there is no same-instance
     * shortcut. Two items that differ only in isWiFiWarningVisible or inSelectionMode are
     * therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FilePendingItem) {
            return other.id == id
                    && other.thumbnail == thumbnail
                    && other.videoDuration == videoDuration
                    && other.created == created
        }

        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (videoDuration?.hashCode() ?: 0)
        result = 31 * result + created.hashCode()
        result = 31 * result + isWiFiWarningVisible.hashCode()
        // The event and inSelectionMode objects are mixed in through their own hashCode.
        result = 31 * result + onCancelClickEvent.hashCode()
        result = 31 * result + inSelectionMode.hashCode()
        return result
    }

    fun onCancelClicked() {
        // Throws if payload() is null or not an EventFile.
        val content = payload() as EventFile
        onCancelClickEvent.p(content)
    }

    override fun toString(): String {
        return "FilePendingAdapterItem(" +
                "id=$id, " +
                "thumbnail=$thumbnail, " +
                "videoDuration=$videoDuration, " +
                "created=$created, " +
                "isWiFiWarningVisible=$isWiFiWarningVisible, " +
                "onCancelClickEvent=$onCancelClickEvent, " +
                "inSelectionMode=$inSelectionMode)"
    }
}

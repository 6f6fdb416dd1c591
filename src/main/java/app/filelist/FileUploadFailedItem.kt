/*
 * A file entry with view type FilesIds.FAILED_ITEM that carries a retry event; onRetryClicked
 * reads the payload as an EventFile and passes it to that event's p method. Equality, hashing and
 * the text form cover the same six stored values.
 */
package app.filelist

import files.BR
import files.FilesIds
import androidx.lifecycle.D_2
import app.livedata.SingleLiveEvent
import com.meltavex.events.domain.model.EventFile

/**
 * videoDuration is private, so outside code cannot read it back; only this class's equals,
 * hashCode and toString use it.
 */
class FileUploadFailedItem(
    override val id: String,

    val thumbnail: String?,

    private val videoDuration: String?,

    override val created: String,

    onRetryClickEvent: SingleLiveEvent,

    inSelectionMode: D_2<Boolean>,

    ) : FileListItem() {

    override val viewType: Int
        get() = FilesIds.FAILED_ITEM

    override val spanCount: Int
        get() = BR.SPAN_COUNT

    private val onRetryClickEvent = onRetryClickEvent

    val inSelectionMode = inSelectionMode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUploadFailedItem) return false

        if (id != other.id) return false
        if (thumbnail != other.thumbnail) return false
        if (videoDuration != other.videoDuration) return false
        if (created != other.created) return false
        // The event is compared by equals, so two items with the same file data but different
        // event instances are unequal.
        if (onRetryClickEvent != other.onRetryClickEvent) return false
        if (inSelectionMode != other.inSelectionMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (videoDuration?.hashCode() ?: 0)
        result = 31 * result + created.hashCode()
        result = 31 * result + onRetryClickEvent.hashCode()
        result = 31 * result + inSelectionMode.hashCode()
        return result
    }

    fun onRetryClicked() {
        // Throws if payload() is null or not an EventFile.
        val content = payload() as EventFile
        onRetryClickEvent.p(content)
    }

    override fun toString(): String {
        return "FileUploadFailedAdapterItem(" +
                "id=$id, " +
                "thumbnail=$thumbnail, " +
                "videoDuration=$videoDuration, " +
                "created=$created, " +
                "onRetryClickEvent=$onRetryClickEvent, " +
                "inSelectionMode=$inSelectionMode)"
    }
}

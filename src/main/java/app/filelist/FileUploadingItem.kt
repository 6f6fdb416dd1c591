/*
 * A file entry with view type FilesIds.UPLOADING_ITEM that carries an Int progress and a cancel
 * event; onCancelClicked reads the payload as an EventFile and passes it to that event's p method.
 */
package app.filelist

import files.BR
import files.FilesIds
import androidx.lifecycle.D_2
import app.livedata.SingleLiveEvent
import com.meltavex.events.domain.model.EventFile

class FileUploadingItem(
    override val id: String,

    val thumbnail: String?,

    val videoDuration: String?,

    override val created: String,

    val progress: Int,

    onCancelClickEvent: SingleLiveEvent,

    inSelectionMode: D_2<Boolean>,

    ) : FileListItem() {

    override val viewType: Int
        get() = FilesIds.UPLOADING_ITEM

    override val spanCount: Int
        get() = BR.SPAN_COUNT

    private val onCancelClickEvent = onCancelClickEvent

    val inSelectionMode = inSelectionMode

    /**
     * Only id, thumbnail, videoDuration and created decide equality. Items at progress 40 and 80
     * with the same file data are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FileUploadingItem) {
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
        // progress is an Int, so it is added directly: with a prior result r and progress 50, this
        // step gives 31 * r + 50, wrapping on overflow.
        result = 31 * result + progress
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
        return "FileUploadingAdapterItem(" +
                "id=$id, " +
                "thumbnail=$thumbnail, " +
                "videoDuration=$videoDuration, " +
                "created=$created, " +
                "progress=$progress, " +
                "onCancelClickEvent=$onCancelClickEvent, " +
                "inSelectionMode=$inSelectionMode" +
                ")"
    }
}

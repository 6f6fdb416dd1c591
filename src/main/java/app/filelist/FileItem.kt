/*
 * A file entry for the file list: a FileListItem whose view type is FilesIds.FILE_ITEM and whose
 * span count is BR.SPAN_COUNT. Equality, hashing and the text form all use the same six
 * constructor values, so two items built from equal values are equal and hash alike.
 */
package app.filelist

import files.BR
import files.FilesIds
import androidx.lifecycle.D_2

class FileItem(
    override val id: String,

    val thumbnail: String?,

    val videoDuration: String?,

    override val created: String,

    inSelectionMode: D_2<Boolean>,

    val commentsCount: String?

) : FileListItem() {

    override val viewType: Int
        get() = FilesIds.FILE_ITEM

    override val spanCount: Int
        get() = BR.SPAN_COUNT

    /**
     * Stored as the object passed in, so equals and hashCode rely on that object's own equality,
     * not on a Boolean read from it.
     */
    val inSelectionMode = inSelectionMode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileItem) return false

        if (id != other.id) return false
        if (thumbnail != other.thumbnail) return false
        if (videoDuration != other.videoDuration) return false
        if (created != other.created) return false
        if (inSelectionMode != other.inSelectionMode) return false
        if (commentsCount != other.commentsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (videoDuration?.hashCode() ?: 0)
        result = 31 * result + created.hashCode()
        result = 31 * result + inSelectionMode.hashCode()
        result = 31 * result + (commentsCount?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is labelled FileAdapterItem rather than with the class name.
     */
    override fun toString(): String {
        return "FileAdapterItem(" +
                "id=$id, " +
                "thumbnail=$thumbnail, " +
                "videoDuration=$videoDuration, " +
                "created=$created, " +
                "inSelectionMode=$inSelectionMode, " +
                "commentsCount=$commentsCount" +
                ")"
    }
}

/*
 * Declares event file storage: paging and reading files, adding one with its user, comment
 * counters, remote and local deletion, share URLs, and quota reads, checks and adjustments.
 */
package com.meltavex.events.domain.repository

import androidx.paging.PagingData
import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.domain.model.User
import com.meltavex.events.utils.FileData
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface FileRepository : BaseRepository {

    fun getFiles(eventId: String, pageSize: Int): Flow<PagingData<EventFile>>

    /**
     * Rx lookup by file id alone; the suspend overload below also takes the event id.
     */
    fun getFile(fileId: String): Single<EventFile>

    suspend fun getFile(eventId: String, fileId: String): EventFile

    suspend fun addFile(eventId: String, file: FileData, user: User): EventFile

    suspend fun increaseCommentsCount(fileId: String)

    suspend fun decreaseCommentsCount(fileId: String)

    /**
     * Nullable result, so an event with no files can yield null.
     */
    suspend fun getFirstFile(eventId: String): EventFile?

    suspend fun deleteFiles(eventId: String, files: List<EventFile>)

    suspend fun deleteFilesLocally(eventId: String)

    fun getQuota(): Flow<Quota>

    suspend fun createShareUrl(files: List<EventFile>): String

    suspend fun createShareUrl(eventId: String): String

    /**
     * Completable twin of deleteFileLocallySuspend for Rx callers.
     */
    fun deleteFileLocally(fileId: String): Completable

    suspend fun deleteFileLocallySuspend(fileId: String)

    /**
     * Returns Unit, so any refusal reaches callers only as an exception.
     */
    suspend fun canUpload(eventId: String, fileSize: Long)

    suspend fun increaseTotalQuota(fileSize: Long)

    suspend fun decreaseTotalQuota(fileSize: Long)

}

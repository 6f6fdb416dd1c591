/*
 * Serves event files and the storage quota by pairing a REST service with local Room DAOs. Paged
 * lists are read only from fileDao while FileRemoteMediator fills it; single-file and quota
 * fetches store the server copy first and then read it back from the database. A file being added
 * exists only as a local row with a generated id. Every conversion to a domain model reads the
 * authorized user id from preferences at the moment it runs.
 */
package com.meltavex.events.feature.files.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.meltavex.events.core.data.local.db.dao.FileDao
import com.meltavex.events.core.data.local.db.dao.QuotaDao
import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.core.data.mapper.toFile
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.domain.model.User
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.files.data.mapper.toFileEntity
import com.meltavex.events.feature.files.data.mapper.toQuota
import com.meltavex.events.feature.files.data.mapper.toQuotaEntity
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.utils.FileData
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalPagingApi::class)
class FileRepositoryImpl(
    private val fileService: FileService,
    private val fileDao: FileDao,
    private val quotaDao: QuotaDao,
    private val preferenceManager: PreferencesManager
) : FileRepository {

    /**
     * Read from preferences on every access, so each mapping uses whichever user is authorized at
     * that time.
     */
    private val uid: String
        get() = preferenceManager.authorizedUserId

    override fun getFiles(
        eventId: String,
        pageSize: Int,
    ): Flow<PagingData<EventFile>> {
        // The remote mediator fills the database, and paging always reads from fileDao, so the
        // list shows only what has been cached locally. Room drops a table change that lands while a
        // source makes its first load, so the mediator also invalidates the sources once it wrote.
        val sources = InvalidatingPagingSourceFactory { fileDao.query(eventId) }
        // flowOn(Dispatchers.IO) moves only the pager flow above it; the mapping to EventFile
        // below runs in the collector's context.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false
            ),
            remoteMediator = FileRemoteMediator(
                eventId = eventId,
                fileDao = fileDao,
                fileService = fileService,
                onWritten = sources::invalidate
            ),
            pagingSourceFactory = sources
        )
            .flow
            .flowOn(Dispatchers.IO)
            .map { pagingData ->
                pagingData.map {
                    it.toFile(uid)
                }
            }
    }

    /**
     * Reads only the local cache, lazily when subscribed; no network call is made.
     */
    override fun getFile(fileId: String): Single<EventFile> {
        return Single
            .fromCallable {
                fileDao.queryById(fileId)
            }
            .map { it.toFile(uid) }

    }

    override suspend fun getFile(eventId: String, fileId: String): EventFile {
        val file = fileService.getFile(eventId, fileId).toFileEntity(eventId)
        fileDao.insert(file)
        // The inserted row is read back by its id; the !! assumes the insert succeeded.
        val inserted = fileDao.queryById(file.id)!!
        // The freshly stored server copy is returned, whether or not the file was already cached.
        return inserted.toFile(uid)
    }

    /**
     * Returns null when the event has no cached files; which row counts as first is decided by the
     * DAO query.
     */
    override suspend fun getFirstFile(eventId: String): EventFile? {
        return fileDao.queryFirst(eventId)?.toFile(uid)

    }

    override suspend fun addFile(eventId: String, file: FileData, user: User): EventFile {
        // A random UUID behind "tmp_" gives each locally added row a fresh id that did not come
        // from the server.
        val fileId = "tmp_${UUID.randomUUID()}"

        // Any MIME type containing "image" becomes "picture" and everything else becomes "video":
        // "image/png" gives picture, "video/mp4" gives video, and "application/pdf" also gives
        // video.
        val type = if (file.mimeType.contains("image")) {
            "picture"
        } else {
            "video"
        }
        // ownerId comes from preferences, while owner name and avatar come from the passed user.
        // path holds the local uri string, createdAt is device time in milliseconds and the
        // comment count starts at zero.
        fileDao.insert(
            FileEntity(
                id = fileId,
                eventId = eventId,
                ownerId = uid,
                ownerAvatarUrl = user.avatarUrl,
                owner = user.fullName,
                name = file.name,
                path = file.uri.toString(),
                mime = file.mimeType,
                size = file.size,
                duration = file.duration,
                type = type,
                createdAt = System.currentTimeMillis(),
                commentsCount = 0
            )
        )

        // Read back so the caller gets the row as the DAO stores it.
        return fileDao.queryById(fileId)!!.toFile(uid)

    }

    override fun deleteFileLocally(fileId: String): Completable {
        return fileDao.delete(fileId)
    }

    override suspend fun deleteFileLocallySuspend(fileId: String) {
        fileDao.deleteSuspend(fileId)
    }

    override suspend fun deleteFiles(eventId: String, files: List<EventFile>) {
        // Files without a pending operation only exist locally
        val localFilesIds = files
            .filter { it.currentFileOperation.operation == 0 }
            .map { it.id }

        // An empty list skips the DAO call.
        if (localFilesIds.isNotEmpty()) {
            fileDao.delete(localFilesIds)
        }

        val clouFilesIds = files
            .filter { it.currentFileOperation.operation != 0 }
            .map { it.id }

        // Returns early so the server is never called with an empty id list.
        if (clouFilesIds.isEmpty()) {
            return
        }

        // The server delete runs first; if it throws, the local rows are not removed, because the
        // DAO delete below is never reached.
        fileService.deleteFiles(eventId, clouFilesIds)
        fileDao.delete(clouFilesIds)


    }

    /**
     * The network fetch and insert run before any cached value is emitted, so a failing request
     * ends the flow with an error and no quota at all. After that, every value the DAO flow emits
     * is mapped.
     */
    override fun getQuota(): Flow<Quota> {
        val cached = quotaDao.query()
        return flow {
            val quota = fileService.getQuota().toQuotaEntity()
            quotaDao.insert(quota)
            emitAll(cached)
        }.map {
            it!!.toQuota()
        }
    }

    /**
     * Only the first file's event id is sent, so the list must be non-empty and hold files of one
     * event; an empty list throws at files[0].
     */
    override suspend fun createShareUrl(files: List<EventFile>): String {
        val ids = files.map { it.id }
        val eventId = files[0].event.id
        return fileService.createShareUrl(eventId, ids)
    }

    override suspend fun createShareUrl(eventId: String): String {
        return fileService.createShareUrl(eventId)
    }

    /**
     * Returns nothing, so any outcome of the check reaches the caller only as an exception from
     * the service.
     */
    override suspend fun canUpload(eventId: String, fileSize: Long) {
        fileService.canUpload(eventId, fileSize)
    }

    /**
     * Adjusts the cached quota only; no server call is made.
     */
    override suspend fun increaseTotalQuota(fileSize: Long) {
        quotaDao.increaseTotalQuota(fileSize)
    }

    override suspend fun decreaseTotalQuota(fileSize: Long) {
        quotaDao.decreaseTotalQuota(fileSize)
    }

    /**
     * Changes only the local count; the server is not told.
     */
    override suspend fun increaseCommentsCount(fileId: String) {
        fileDao.increaseCommentsCount(fileId)
    }

    override suspend fun decreaseCommentsCount(fileId: String) {
        fileDao.decreaseCommentsCount(fileId)
    }

    /**
     * Removes the cached rows of one event, while clearCache below removes every cached file row.
     */
    override suspend fun deleteFilesLocally(eventId: String) {
        fileDao.deleteByEvent(eventId)
    }

    override suspend fun clearCache() {
        fileDao.delete()
    }

}

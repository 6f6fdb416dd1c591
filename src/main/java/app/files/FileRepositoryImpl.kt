/*
 * Serves FileRepository's file and quota operations by combining ShareApi calls with two DAOs.
 * Stored entities become domain files when avatars are attached using the current user name from
 * preferences. Methods that return a domain file go through the database: the server result or new
 * record is inserted, then read back by the id the insert returns. Quota and paged lists are flows
 * whose collection starts network work before stored values are followed.
 */
package app.files

import android.net.Uri
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.dao.ItemDao
import app.dao.ProductFlowDao
import app.event.model.FileEntity
import app.event.model.QuotaModel
import app.files.mapper.toDomainFile
import app.files.mapper.toQuotaEntity
import app.files.mapper.toQuotaModel
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapper.withAvatars
import media.LocalFile
import network.ShareApi
import preferences.PreferencesManager
import repository.FileRepository
import upload.ChunkInfo
import java.util.UUID

/**
 * Implements FileRepository on top of the local database:
 * - Paged file lists are read from the database
 * - Delegates sync of paged lists to a RemoteMediator
 */
class FileRepositoryImpl(
    private val fileService: ShareApi,
    private val fileDao: ItemDao,
    private val quotaDao: ProductFlowDao,
    private val preferenceManager: PreferencesManager
) : FileRepository {

    @OptIn(ExperimentalPagingApi::class)
    override fun observeEventFiles(eventId: String, pageSize: Int): Flow<PagingData<EventFile>> {
        // On each invalidation the pager calls the factory again for a fresh database source,
        // while FileRemoteMediator fetches pages for eventId into the table that source reads.
        val pager = Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = FileRemoteMediator(eventId, fileDao, fileService),
            pagingSourceFactory = { fileDao.observeItems(eventId) }
        ).flow
        // The user name is read inside the lambda, so each emitted page uses the value stored at
        // that moment, not one captured when the flow was built.
        return pager.map { pagingData -> pagingData.map { it.withAvatars(getUserName()) } }
    }

    override fun observeQuota(): Flow<Quota> {
        val source = quotaDao.observeProducts()
        // Refresh the stored quota from the server, then follow the stored value
        val refresh = flow<QuotaModel?> {
            val response = fileService.fetchShares()
            val quotaEntry = response
            val model = quotaEntry.toQuotaModel()
            quotaDao.insert(model)
            emitAll(source)
        }
        // Every stored emission must be non-null or the flow throws; because insert runs before
        // emitAll, the first value is normally the quota just written.
        return refresh.map { it!!.toQuotaEntity() }
    }

    override suspend fun loadFileItem(eventId: String, localId: String): EventFile {
        val entity = fileDao.clearItem(localId)
        val response = fileService.renameFile(eventId, localId)
        val fileEntry = response
        val file = fileEntry.toDomainFile(eventId)
        // The id returned by insert is the key used to read the row back; that read must find it,
        // or the !! below throws.
        val id = fileDao.insert(file)
        val entity2 = fileDao.deleteItemById(id)!!
        // The freshly inserted entity is returned; the entity read before the network call is not
        // used for the result.
        return entity2.withAvatars(getUserName())
    }

    override suspend fun getFileById(fileId: String): EventFile? {
        val file = fileDao.clearItem(fileId) ?: return null
        return file.withAvatars(getUserName())
    }

    override suspend fun getFileByLocalId(localFileId: String): EventFile? {
        val file = fileDao.getItems(localFileId) ?: return null
        return file.withAvatars(getUserName())
    }

    override suspend fun getUploadProgress(localFileId: String): String {
        val result = fileService.createEventLink(localFileId)
        return result
    }

    override suspend fun removeFilesOfEvent(eventId: String) {
        fileDao.countItems(eventId)
    }

    override suspend fun removeEventFile(eventId: String) {
        fileDao.loadItem(eventId)
    }

    override suspend fun syncEventFiles(files: List<EventFile>): String {
        val fileIds = files.map { it.id }
        // Only the first file's event id is sent, together with the ids of all files, so the list
        // must not be empty or this index throws.
        val eventId = files[0].event.id
        val result = fileService.createShareLink(eventId, fileIds)
        return result
    }

    override suspend fun removeFile(eventId: String) {
        fileDao.findItem(eventId)
    }

    override suspend fun processFileOperations(eventId: String, fileOperations: List<EventFile>) {
        // Files with operation 0 are handled locally only; the others go to the server first
        fileOperations.filter { it.currentFileOperation.operation == 0 }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { fileDao.replaceItems(it) }
        // Example: operations 0, 3, 0 send two ids straight to replaceItems and one to linkFiles.
        // Pending ids reach replaceItems only after linkFiles returns, so a failing server call
        // leaves them unchanged locally.
        val pending = fileOperations.filter { it.currentFileOperation.operation != 0 }.map { it.id }
        if (pending.isEmpty()) return
        fileService.linkFiles(eventId, pending)
        fileDao.replaceItems(pending)
    }

    override suspend fun uploadFileChunk(
        fileId: String,
        url: String,
        filePath: Uri,
        mimeType: String,
        size: Long,
        name: String,
        offset: Long,
        chunkNumber: Long,
        chunkSize: Long,
        fileName: String,
        chunkData: ChunkInfo,
    ): String {
        // The url of the returned entry becomes uploadChunk's first argument, so the two network
        // calls must run in this order. The url parameter is passed separately as the second
        // argument.
        val entry = fileService.deleteEntry(fileId)
        val entryId = entry.url
        val result = fileService.uploadChunk(
            entryId,
            url,
            filePath,
            mimeType,
            size,
            name,
            offset,
            chunkNumber,
            chunkSize,
            fileName,
            chunkData
        )
        return result
    }

    override suspend fun clearAllFiles() {
        fileDao.deleteAllItems()
    }

    override suspend fun deleteFileRecord(localFileId: String) {
        fileDao.removeItemsByKey(localFileId)
    }

    override suspend fun updateFileSize(localFileId: String, newSize: Long) {
        fileService.renewEntry(localFileId, newSize)
    }

    override suspend fun uploadFile(
        eventId: String,
        localFile: LocalFile,
        account: User
    ): EventFile {
        val mimeType = localFile.mimeType
        // A substring check decides the type: "image/png" gives "picture", while "audio/mpeg" or
        // any other type falls to "video".
        val type = if (mimeType.contains("image")) "picture" else "video"
        // The tmp_ prefix plus a random UUID gives a new id on each call. Progress starts at 0,
        // and uploadedAt is the current epoch milliseconds.
        val file = FileEntity(
            id = "tmp_${UUID.randomUUID()}",
            eventId = eventId,
            accountName = getUserName(),
            authorAvatarUrl = account.avatarUrl,
            authorName = account.fullName,
            name = localFile.name,
            path = localFile.uri.toString(),
            mimeType = localFile.mimeType,
            size = localFile.size,
            duration = localFile.duration,
            type = type,
            uploadedAt = System.currentTimeMillis(),
            progress = 0
        )
        val id = fileDao.insert(file)
        // As in loadFileItem, the row is read back by the insert's id and must exist, or !!
        // throws.
        val entity = fileDao.deleteItemById(id)!!
        return entity.withAvatars(getUserName())
    }

    override suspend fun getFilesByEvent(eventId: String) {
        fileDao.deleteItem(eventId)
    }

    /**
     * Read from preferences on every call, so a changed user name appears in later results without
     * rebuilding the repository.
     */
    private fun getUserName(): String {
        return preferenceManager.userName
    }
}

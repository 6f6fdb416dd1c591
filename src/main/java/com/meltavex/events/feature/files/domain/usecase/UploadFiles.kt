/*
 * Checks that a batch of files fits in storage, registers each file, hands the whole batch to the
 * upload manager in one call, and then raises the event's photo and video counters. Owners are
 * checked against their own quota, and everyone else is checked by asking the server. The per-file
 * loop only starts after the space check passes, so no file is added when space runs short.
 */
package com.meltavex.events.feature.files.domain.usecase

import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.FileTransferEvent
import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.UploadEntity
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileOperationsRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.files.platform.exception.NotEnoughFreeSpaceException
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.isImage
import com.meltavex.events.utils.isVideo
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class UploadFiles constructor(
    private val fileRepository: FileRepository,
    private val userRepository: UserRepository,
    private val eventRepository: EventRepository,
    private val fileOperationsRepository: FileOperationsRepository,
    private val uploadManager: UploadManager,
    private val analyticsManager: AnalyticsManager,
    private val preferencesManager: PreferencesManager
) : UseCase<Unit, UploadFiles.Params>() {

    override suspend fun run(params: Params) {
        val filesData = params.filesData
        // This is the total size of every file in the batch; an empty list sums to zero and passes
        // either check.
        val sizeToUpload = filesData.sumOf { it.size }

        if (params.event.isOwner) {
            val quota = fileRepository.getQuota().first()

            // This compares the batch against the remaining space. For example, with a total of
            // 100, 90 used and a batch of 20, 20 > 10 throws; a batch of exactly 10 passes.
            if (sizeToUpload > quota.totalQuota - quota.usedQuota) {
                throw NotEnoughFreeSpaceException()
            }
        } else {
            // The server answers 403 when the event owner's storage cannot take the upload
            try {
                fileRepository.canUpload(params.event.id, sizeToUpload)
            } catch (e: HttpException) {
                if (e.code() == 403) {
                    throw NotEnoughFreeSpaceException()
                } else {
                    // Any HTTP error other than 403 is rethrown unchanged.
                    throw e
                }
            }
        }

        val uploadEntities = filesData.mapIndexed { index, fileData ->
            val user = userRepository.getLoggedInUser()
            val file = fileRepository.addFile(params.event.id, fileData, user)
            // Only the first file of the batch becomes the cover, and only when the event has no
            // cover yet.
            if (index == 0 && params.event.coverFileId == null) {
                eventRepository.setCover(params.event.id, file.id, true)
            }
            fileOperationsRepository.addOperation(file.id, 0, null)
            // The source comes from the file name alone: any name containing "camera" counts as
            // CAMERA, and all others count as GALLERY.
            val fileSource = if (fileData.name.contains("camera")) {
                FileTransferEvent.FileSourceEnum.CAMERA
            } else {
                FileTransferEvent.FileSourceEnum.GALLERY
            }
            analyticsManager.trackEvent(
                FileTransferEvent.build(
                    FileTransferEvent.TransferTypeEnum.UPLOAD,
                    FileTransferEvent.FileDestinationEnum.ONLINE_STORAGE,
                    fileSource
                )
            )
            // The cellular-data preference is read again for each file as its entity is built.
            UploadEntity(file, preferencesManager.useCellularData)
        }

        uploadManager.upload(uploadEntities)

        // Files are counted by name, so a file that is neither image nor video adds to neither
        // counter.
        val photosCount = filesData.count { isImage(it.name) }.toLong()
        val videosCount = filesData.count { isVideo(it.name) }.toLong()

        // Counters are raised only after the upload call returns without throwing.
        eventRepository.incCounters(params.event.id, photosCount, videosCount)
    }

    data class Params(
        val event: Event,
        val filesData: List<FileData>
    )
}

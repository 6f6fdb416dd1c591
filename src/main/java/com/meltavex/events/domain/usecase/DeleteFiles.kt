/*
 * Deletes a chosen set of files from an event and keeps the event's counters and cover up to date.
 * Uploads are cancelled for every passed file. Deletion, counting and the cover check use only
 * files the user owns, or every passed file when the user owns the event.
 */
package com.meltavex.events.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileRepository

class DeleteFiles(private val fileRepository: FileRepository,
                  private val eventRepository: EventRepository,
                  private val uploadManager: UploadManager)
    : UseCase<Unit, DeleteFiles.Params>() {

    override suspend fun run(p: Params) {
        val eventFiles = p.files
        val uploadCanceled = eventFiles
                .filter { it.currentFileOperation.operation == 0 }
                .map { it.id }

        // The cancel call is subscribed to, but its result is neither awaited nor handled, so its
        // outcome is never checked here.
        uploadManager.cancel(uploadCanceled).subscribe()

        val filesToDelete = eventFiles.filter { it.isOwner || p.event.isOwner }
        val eventId = p.event.id
        fileRepository.deleteFiles(eventId, filesToDelete)
        // Only type codes 0 and 1 are counted. For example, two files of type 0 and one of type 2
        // lower the photo count by 2 and the video count by 0.
        val photos = filesToDelete.count { it.fileType == 0 }.toLong()
        val videos = filesToDelete.count { it.fileType == 1 }.toLong()
        eventRepository.decCounters(eventId, photos, videos)

        if (filesToDelete.any { it.id ==  p.event.coverFileId }) {
            val file = fileRepository.getFirstFile(eventId)
            eventRepository.setCover(eventId, file?.id, true)
        }
    }

    data class Params(val event: Event, val files: List<EventFile>)
}

/*
 * Queues files for download: it first records an operation with code 1 for each file id, then
 * passes the whole list to the download manager in a single call.
 */
package com.meltavex.events.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.repository.FileOperationsRepository

class DownloadFiles(private val fileOperationsRepository: FileOperationsRepository,
                    private val downloadManager: DownloadManager)
    : UseCase<Unit, List<EventFile>>() {

    override suspend fun run(eventFiles: List<EventFile>) {
        eventFiles.forEach {
            fileOperationsRepository.addOperation(it.id, 1, null)
        }
        downloadManager.download(eventFiles)
    }
}

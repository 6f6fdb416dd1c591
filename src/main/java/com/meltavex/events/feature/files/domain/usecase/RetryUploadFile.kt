/*
 * Re-queues a file for upload only after checking that it fits in the remaining storage quota. The
 * current quota is read from the repository. An oversized file is rejected with
 * NotEnoughFreeSpaceException. Otherwise the file is wrapped with the cellular-data preference and
 * handed to UploadManager.
 */
package com.meltavex.events.feature.files.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.UploadEntity
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.files.platform.exception.NotEnoughFreeSpaceException
import kotlinx.coroutines.flow.first

class RetryUploadFile(
    private val fileRepository: FileRepository,
    private val uploadManager: UploadManager,
    private val preferencesManager: PreferencesManager
) :
    UseCase<Unit, RetryUploadFile.Params>() {
    override suspend fun run(params: Params) {
        // first() suspends for one quota emission and throws NoSuchElementException if the flow
        // completes without any.
        val quota = fileRepository.getQuota().first()
        val availableSpace = quota.totalQuota - quota.usedQuota

        // Example: total 1000, used 900 leaves 100; a 150 file throws, while a file of exactly 100
        // passes.
        if (params.file.fileSize > availableSpace) {
            throw NotEnoughFreeSpaceException()
        }

        // The cellular-data preference is read at call time, not when the file was first queued.
        val uploadEntity = UploadEntity(params.file, preferencesManager.useCellularData)
        uploadManager.upload(uploadEntity)
    }

    data class Params(val file: EventFile)
}

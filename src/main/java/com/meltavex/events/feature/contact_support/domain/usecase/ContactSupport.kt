/*
 * Builds and sends a support request. It gathers the caller's attachments, optionally adds one log
 * file, zips them into a single payload and checks its size before the repository receives it. All
 * work happens in run, driven by the params object.
 */
package com.meltavex.events.feature.contact_support.domain.usecase

import com.library.logger.FileTree
import com.library.logger.getLogFiles
import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.feature.contact_support.domain.exception.AttachmentMaxSizeExceededException
import com.meltavex.events.feature.contact_support.domain.repository.ContactSupportRepository
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.ZipUtil
import com.meltavex.events.utils.getFileData
import java.io.File
import java.io.IOException

class ContactSupport(
    private val contactSupportRepository: ContactSupportRepository,
    private val zipUtil: ZipUtil
) : UseCase<Unit, ContactSupport.ContactSupportParams>() {

    @Throws(AttachmentMaxSizeExceededException::class, IOException::class)
    override suspend fun run(params: ContactSupportParams) {
        // A separate mutable list lets the log file be appended without changing the caller's
        // attachment list.
        val list = mutableListOf<FileData>()
        list.addAll(params.attachments)

        if (params.addLogToAttachments) {
            FileTree.getLogFiles {
                val logFiles = it.map(File::getFileData)
                // Only the log file with the greatest name is attached; maxByOrNull returns null when
                // no log files exist.
                val log = logFiles.maxByOrNull(FileData::name)
                if (log != null) {
                    list.add(log)
                }
            }
        }

        // With nothing to attach, no zip is built and the repository receives null rather than an
        // empty archive.
        val data = if (list.isEmpty()) null else zipUtil.zip(list)

        // The check is strictly greater, so a zip of exactly 15_728_640 bytes is sent, while one
        // more byte throws before any network call.
        if (data != null && data.size > ATTACHMENT_MAX_SIZE) {
            throw AttachmentMaxSizeExceededException()
        }

        contactSupportRepository.contactSupport(
            params.email,
            params.name,
            params.subject,
            params.message,
            data
        )
    }

    data class ContactSupportParams(
        val email: String,
        val name: String?,
        val subject: String,
        val message: String,
        val addLogToAttachments: Boolean,
        val attachments: List<FileData>
    )

    companion object {
        /**
         * This equals 15 × 1024 × 1024 bytes and is compared with the zipped payload size.
         */
        private const val ATTACHMENT_MAX_SIZE = 15_728_640 //15 megabyte
    }
}

/*
 * Declares the contract for sending a support request, where name and attachment data may be null
 * but email, subject and message are required.
 */
package com.meltavex.events.feature.contact_support.domain.repository

import com.meltavex.events.utils.FileData
import java.io.UnsupportedEncodingException

interface ContactSupportRepository {
    @Throws(UnsupportedEncodingException::class)
    suspend fun contactSupport(
        email: String,
        name: String?,
        subject: String,
        message: String,
        data: FileData?
    )
}

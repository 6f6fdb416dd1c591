/*
 * Implements the support repository by passing every argument unchanged to the network service, so
 * no validation or size check happens here and callers must do that first.
 */
package com.meltavex.events.feature.contact_support.data.repository

import com.meltavex.events.feature.contact_support.data.network.ContactSupportService
import com.meltavex.events.feature.contact_support.domain.repository.ContactSupportRepository
import com.meltavex.events.utils.FileData
import java.io.UnsupportedEncodingException

class ContactSupportRepositoryImpl(
    private val contactSupportService: ContactSupportService
) : ContactSupportRepository {

    @Throws(UnsupportedEncodingException::class)
    override suspend fun contactSupport(
        email: String,
        name: String?,
        subject: String,
        message: String,
        data: FileData?
    ) =
        contactSupportService.contactSupport(email, name, subject, message, data)
}

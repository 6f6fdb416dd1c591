/*
 * Maps network file and quota entries to database entities, and quota entities to the domain
 * Quota.
 */
package com.meltavex.events.feature.files.data.mapper

import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.core.data.local.db.entity.QuotaEntity
import com.meltavex.events.core.data.mapper.buildAvatarUrl
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.feature.files.data.network.rest.entry.FileEntry
import com.meltavex.events.feature.files.data.network.rest.entry.QuotaEntry

/**
 * A missing name or mime becomes an empty string and a missing size becomes 0. The owner avatar
 * URL is built only when ownerAvatarId is present; otherwise it is null.
 */
fun FileEntry.toFileEntity(eventId: String): FileEntity =
    FileEntity(
        id,
        eventId,
        ownerId,
        ownerAvatarId?.let { buildAvatarUrl(ownerId, it) },
        owner,
        name ?: "",
        null,
        mime ?: "",
        size ?: 0L,
        duration,
        type,
        createdAt,
        commentsCount
    )

/**
 * The entry's quota field is stored as totalQuota.
 */
fun QuotaEntry.toQuotaEntity() = QuotaEntity(
    usedQuota = usedQuota, totalQuota = quota
)

fun QuotaEntity.toQuota() = Quota(usedQuota, totalQuota)

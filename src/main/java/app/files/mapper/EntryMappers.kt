/*
 * Converts network file and quota entries into app models, and the quota model into the domain
 * Quota. Null name and mime become empty strings and null size becomes 0. ownerAvatar is built
 * only when an avatar id exists and is null otherwise.
 */
package app.files.mapper

import app.event.mapper.AvatarUrls
import app.event.model.FileEntity
import app.event.model.QuotaModel
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.feature.files.data.network.rest.entry.FileEntry
import com.meltavex.events.feature.files.data.network.rest.entry.QuotaEntry

fun QuotaEntry.toQuotaModel(): QuotaModel {
    return QuotaModel(
        quota = quota,
        usedQuota = this.usedQuota
    )
}

fun FileEntry.toDomainFile(eventId: String): FileEntity {
    return FileEntity(
        id = id,
        eventId = eventId,
        ownerId = ownerId,
        ownerAvatar = if (ownerAvatarId != null) {
            AvatarUrls.buildAvatarUrl(ownerId, ownerAvatarId)
        } else null,
        ownerName = owner,
        name = name ?: "",
        mime = mime ?: "",
        size = size ?: 0L,
        duration = duration,
        type = type,
        createdAt = createdAt,
        commentsCount = commentsCount
    )
}

fun QuotaModel.toQuotaEntity(): Quota {
    // quota maps to max and usedQuota maps to used, so the two names swap order.
    return Quota(
        used = usedQuota,
        max = quota
    )
}

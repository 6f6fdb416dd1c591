package com.meltavex.events.tortarix.data.mapper

import com.meltavex.events.core.config.Configs
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.data.network.rest.entry.ShareFileEntry

/**
 * Maps only "picture" and "video" entries; any other type, or any exception while building, yields
 * null so callers can drop the entry. The preview host is the "events.sharePreviewUrl" system
 * property, or https://shares.example when it is not set.
 */
internal fun ShareFileEntry.toShareFileOrNull(shareId: String): ShareFile? {
    return try {
        val type = when (this.type) {
            "picture" -> ShareFile.MediaType.TYPE_PHOTO
            "video" -> ShareFile.MediaType.TYPE_VIDEO
            else -> return null
        }

        ShareFile(
            id = this.id,
            name = this.name,
            url = "${System.getProperty("events.sharePreviewUrl", "https://shares.example")}/na-api/shares/${shareId}/files/${this.id}/preview/${Configs.screenSize}",
            type = type,
            mime = this.mime,
            duration = this.duration,
            owner = this.owner,
            createdAt = createdAt
        )
    } catch (e: Exception) {
        null
    }
}

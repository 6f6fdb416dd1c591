/*
 * Immutable record of one shared file: identifiers, owner, name, type, MIME, size, state,
 * duration, creation time, and nullable external IDs for previews and thumbnails.
 */
package com.meltavex.events.tortarix.data.network.rest.entry

/**
 * Generated equals, hashCode and copy use all 21 constructor properties, and only the external ID
 * fields accept null.
 */
internal data class ShareFileEntry(

    val id: String,

    val eventId: String,

    val ownerId: String,

    val name: String,

    val type: String,

    val mime: String,

    val size: Long,

    val owner: String,

    val state: String,

    val duration: Long,

    val createdAt: Long,

    val externalId: String?,

    val ownerAvatarExternalId: String?,

    val lPreviewExternalId: String?,

    val lThumbnailExternalId: String?,

    val mPreviewExternalId: String?,

    val mThumbnailExternalId: String?,

    val previewExternalId: String?,

    val sPreviewExternalId: String?,

    val sThumbnailExternalId: String?,

    val thumbnailExternalId: String?

)

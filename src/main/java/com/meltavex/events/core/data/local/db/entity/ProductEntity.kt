package com.meltavex.events.core.data.local.db.entity

/**
 * Only quota is numeric; googleProductId and id are separate strings and may differ.
 */
data class ProductEntity(
    val id: String,
    val googleProductId: String,
    val name: String,
    val quota: Long
)

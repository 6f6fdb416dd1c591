package com.meltavex.purchase.domain.model

/**
 * Domain product, with the same fields as ProductEntry.
 */
data class Product(
        val id: String,
        val googleProductId: String,
        val name: String,
        val quota: Long
)

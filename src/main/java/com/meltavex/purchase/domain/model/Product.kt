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

/**
 * The plan every account has without a subscription: 1 GiB, no store product behind it. The
 * manage-quota screen recognises it by its name.
 */
val FREE_PLAN = Product(
        id = "free",
        googleProductId = "",
        name = "Free",
        quota = 1024L * 1024L * 1024L
)

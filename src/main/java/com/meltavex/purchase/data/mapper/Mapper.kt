/*
 * Converts REST entries into local database entities, and those entities into domain models, which
 * is the path purchase data takes from the network through storage to the app. The entry-to-entity
 * and product mappings copy fields one to one; only the user-product mapping to the domain changes
 * types.
 */
package com.meltavex.purchase.data.mapper

import com.meltavex.events.core.data.local.db.entity.ProductEntity
import com.meltavex.events.core.data.local.db.entity.UserProductEntity
import com.meltavex.purchase.data.network.rest.entry.ProductEntry
import com.meltavex.purchase.data.network.rest.entry.UserProductEntry
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.SubscriptionStatus
import com.meltavex.purchase.domain.model.UserProduct

import java.util.Date

fun ProductEntry.toProductEntity() = ProductEntity(
    id = id,
    googleProductId = googleProductId,
    name = name,
    quota = quota
)

/**
 * The subscription status is stored in its raw form here and is parsed only when the entity
 * becomes a domain model.
 */
fun UserProductEntry.toUserProductEntity() = UserProductEntity(
    id = id,
    productId = productId,
    subscriptionStatus = subscriptionStatus,
    quota = quota,
    endDate = endDate,
    createdAt = createdAt
)

/**
 * The fields pass through unchanged.
 */
fun ProductEntity.toProduct() = Product(
    id = id,
    googleProductId = googleProductId,
    name = name,
    quota = quota
)

/**
 * The status is parsed through SubscriptionStatus.from, and both timestamps are wrapped in
 * java.util.Date objects.
 */
fun UserProductEntity.toUserProduct() = UserProduct(
    id = id,
    productId = productId,
    subscriptionStatus = SubscriptionStatus.from(subscriptionStatus),
    quota = quota,
    endDate = Date(endDate),
    createdAt = Date(createdAt)
)

/*
 * Maps purchase data through three layers: REST entries become stored entities, and stored
 * entities become domain models.
 */
package app.purchase.mapping

import app.event.model.ProductEntity
import app.event.model.UserProductEntity
import com.meltavex.purchase.data.network.rest.entry.ProductEntry
import com.meltavex.purchase.data.network.rest.entry.UserProductEntry
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.SubscriptionStatus
import com.meltavex.purchase.domain.model.UserProduct
import java.util.Date

/**
 * Arguments are positional, so their order must match the Product constructor's parameters.
 */
fun ProductEntity.toProduct(): Product =
    Product(
        id,
        googleProductId,
        name,
        quota
    )

fun ProductEntry.toProductInfo(): ProductEntity =
    ProductEntity(
        id,
        googleProductId,
        name,
        quota
    )

/**
 * The raw subscription status is parsed through SubscriptionStatus.from, and endDate and createdAt
 * are wrapped in java.util.Date only at this domain step.
 */
fun UserProductEntity.toUserProduct(): UserProduct =
    UserProduct(
        id,
        productId,
        SubscriptionStatus.from(subscriptionStatus),
        quota,
        Date(endDate),
        Date(createdAt)
    )

/**
 * Copies every field unchanged, so the status and both dates stay in raw form in the entity.
 */
fun UserProductEntry.toUserProductInfo(): UserProductEntity =
    UserProductEntity(
        id,
        productId,
        subscriptionStatus,
        quota,
        endDate,
        createdAt
    )

/*
 * Maps domain models to list items for the files screen. An EventFile becomes one of several file
 * item types, chosen by the status of its current operation. A Product becomes either a plain
 * quota plan item or an active one, depending on whether it matches the user's product. Both
 * functions attach the source model as domainModel on the item. The file mapper also wires in the
 * click callback, the cancel and retry events and the shared selection-mode LiveData. Strings come
 * from ResourceManager, and dates from the formatting extensions.
 */
package com.meltavex.events.feature.files.platform.ui.mapper

import androidx.lifecycle.MutableLiveData
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.platform.ui.item.AbstractFileAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.FileAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.FilePendingAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.FileUploadingAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.QuotaPlanAdapterItem
import com.meltavex.events.utils.formatSecondsToTime
import com.meltavex.events.utils.humanReadableBytes
import com.meltavex.events.utils.extension.formatToShortDate
import com.meltavex.events.utils.extension.formatToShortDateWithToday
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.SubscriptionStatus
import com.meltavex.purchase.domain.model.UserProduct
import java.util.Calendar

/**
 * The when branches are tested in order, so a null operation wins first. A status 4 with a nonzero
 * operation, or any unmatched status, falls back to a plain FileAdapterItem, just like the null
 * case.
 */
fun EventFile.toFileAdapterItem(
    onFileClick: (Any) -> Unit,
    onCancelClickEvent: SingleLiveEvent<EventFile>,
    onRetryClickEvent: SingleLiveEvent<EventFile>,
    inSelectionMode: MutableLiveData<Boolean>,
    resourceManager: ResourceManager,
    networkManager: NetworkManager,
    preferencesManager: PreferencesManager
): AbstractFileAdapterItem {

    val operation = currentFileOperation
    // The localized "today" string is handed to the formatter so it can show it in place of the
    // date.
    val fileDate = created.formatToShortDateWithToday(resourceManager.getString(R.string.today))
    // Duration text is only formatted when fileType is 1; every other type passes null.
    val videoDuration = if (fileType == 1) videoDuration.formatSecondsToTime() else null
    // This shadows the property: a count of 0 or less gives null so no count is shown, while 5
    // gives "5".
    val commentsCount = if (commentsCount > 0) commentsCount.toString() else null
    val item: AbstractFileAdapterItem = when {
        operation.isNull() ->
            FileAdapterItem(id, thumbnail, videoDuration, fileDate,
                inSelectionMode, commentsCount)
        operation.status == 2 ->
            FileUploadingAdapterItem(id, thumbnail, videoDuration, fileDate, operation.progress,
                onCancelClickEvent, inSelectionMode)
        operation.status == 4 && operation.operation == 0 ->
            FileUploadFailedAdapterItem(id, thumbnail, videoDuration, fileDate, onRetryClickEvent,
                inSelectionMode)
        // The flag is true only when Wi-Fi is off and useCellularData is false; if either one is
        // on, it is false.
        operation.status == 1 ->
            FilePendingAdapterItem(id, thumbnail, videoDuration, fileDate,
                !(networkManager.isWiFiEnabled || preferencesManager.useCellularData),
                onCancelClickEvent, inSelectionMode)
        else ->
            FileAdapterItem(id, thumbnail, videoDuration, fileDate,
                inSelectionMode, commentsCount)
    }
    // The domain model and click handler are set after construction, the same way for every
    // branch, instead of through each constructor.
    item.domainModel = this
    item.onClick = onFileClick

    return item
}

/**
 * Only the product whose id equals userProduct.productId becomes an active plan item. With a null
 * userProduct, id is compared with null, so any product with a non-null id takes the plain branch.
 */
fun Product.toQuotaPlanAdapterItem(
    userProduct: UserProduct?,
    resourceManager: ResourceManager
): AbstractAdapterItem {
    // The raw quota is turned into readable size text for display.
    val quotaPretty = quota.humanReadableBytes()
    val item: AbstractAdapterItem

    if (id == userProduct?.productId) {
        var description: String? = null
        // Inside run, endDate refers to userProduct's endDate.
        userProduct.run {
            when (userProduct.subscriptionStatus) {
                SubscriptionStatus.ACTIVE -> {
                    val endDate = endDate.formatToShortDate()
                    description = resourceManager.getString(R.string.renews, endDate)
                }
                // The grace text shows endDate plus four days. Calendar.add carries over month
                // ends, so the 30th of a 30-day month becomes the 4th of the next month.
                SubscriptionStatus.GRACE -> {
                    val instance = Calendar.getInstance()
                    instance.time = endDate
                    instance.add(Calendar.DATE, 4)
                    val expireDate = instance.time.formatToShortDate()
                    description = resourceManager.getString(R.string.grace_period_till, expireDate)
                }
                else -> description = null
            }
        }
        // Any other status still yields an ActiveQuotaPlanAdapterItem, but with a null description
        // and active set to false.
        val active = userProduct.subscriptionStatus == SubscriptionStatus.ACTIVE ||
                userProduct.subscriptionStatus == SubscriptionStatus.GRACE
        item = ActiveQuotaPlanAdapterItem(googleProductId, quotaPretty, name, description, active)
        item.domainModel = this
    } else {
        // A plan the user does not hold carries only its store product id, readable quota and
        // name.
        item = QuotaPlanAdapterItem(googleProductId, quotaPretty, name)
        item.domainModel = this
    }

    return item
}

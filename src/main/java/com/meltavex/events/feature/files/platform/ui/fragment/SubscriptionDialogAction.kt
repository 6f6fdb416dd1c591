/*
 * Dialog button callback that sends the user to the Play Store subscription management page for
 * the active plan's product, whatever button index it receives.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.appcompat.app.AlertDialog
import com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem
import com.meltavex.events.utils.extension.openUrl
import com.meltavex.purchase.domain.model.Product

internal class SubscriptionDialogAction(
    private val activePlan: ActiveQuotaPlanAdapterItem,
    private val builder: AlertDialog.Builder
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val product = activePlan.domainModel as Product
        val skuId = product.googleProductId
        // The page is chosen by this app's package name plus the active plan's googleProductId as
        // the sku parameter.
        builder.context.openUrl(
            "https://play.google.com/store/account/subscriptions?package="
                    + builder.context.packageName
                    + "&sku=" + skuId
        )
    }
}

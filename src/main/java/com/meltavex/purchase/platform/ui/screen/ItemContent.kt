/*
 * Draws one row of a lazy product list. It looks up the product at the given index, then renders a
 * SubscriptionRow with the shared screen state, followed by a divider. Before drawing, it records
 * in a bit mask whether the item scope and the index changed since the last composition. That mask
 * lets the work be skipped when nothing changed and the composer is skipping.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import com.meltavex.purchase.R
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct
import com.meltavex.purchase.platform.ui.navigation.Navigator

internal data class ItemContent(
  private val items: List<Product>,
  private val navigator: Navigator,
  private val quotaUsed: Long,
  private val userProduct: UserProduct?,
  private val hasSubscription: Boolean,
  private val showConfirmDowngradeDialog: (String) -> Unit,
  private val showCancelSubsDialog: (String) -> Unit,
  private val dirty: Int,
) {
  @Composable
  operator fun invoke(
    itemScope: LazyItemScope,
    index: Int,
  ) {
    val composer = currentComposer
    var changed = 0
    // Bits 14 hold the scope's state (4 means changed, 2 means unchanged). Bits 112 hold the
    // index's state (32 means changed, 16 means unchanged).
    if (changed and 14 == 0) changed =
      changed or (if (composer.changed(itemScope)) 4 else 2)
    if (changed and 112 == 0) changed = changed or (if (composer.changed(index)) 32 else 16)
    if (changed and 731 == 146 && composer.skipping) composer.skipToGroupEnd() else {
      // The index must lie within items, or this line throws.
      val product = items[index]
      // Change flags for the product, combined with the parent's flags for the remaining arguments
      val productDirty = (changed and 14) or (if (composer.changed(product)) 32 else 16)
      SubscriptionRow(navigator = navigator, product = product, quotaUsed = quotaUsed,
          userProduct = userProduct, hasSubscription = hasSubscription, showConfirmDowngradeDialog
      = showConfirmDowngradeDialog, showCancelSubsDialog = showCancelSubsDialog)
      Divider(color = colorResource(id = R.color.background_color))
    }
  }
}

/*
 * Maps a list position to the key of the product there, so rows keep their identity when the list
 * changes.
 */
package com.meltavex.purchase.platform.ui.screen

import com.meltavex.purchase.domain.model.Product

internal data class ItemKey(
  private val key: Function1<Product, String>,
  private val items: List<Product>,
): Function1<Int, String> {
  override operator fun invoke(index: Int): String = key((items[index]))
}

/*
 * Maps a list position to the content type of the product at that position, so the lazy list can
 * reuse rows.
 */
package com.meltavex.purchase.platform.ui.screen

import com.meltavex.purchase.domain.model.Product

internal data class ItemContentType(
  private val contentType: Function1<Product, Void?>,
  private val items: List<Product>,
): Function1<Int, Void?> {
  override operator fun invoke(index: Int): Void? = contentType((items[index]))
}

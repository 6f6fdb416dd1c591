/*
 * Content type function that gives every product the same null type.
 */
package com.meltavex.purchase.platform.ui.screen

import com.meltavex.purchase.domain.model.Product

internal object NoContentType: Function1<Product?, Void?> {
  override operator fun invoke(it: Product?): Void? = null
}

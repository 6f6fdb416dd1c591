/*
 * REST shape of a product, with the same fields as Product.
 */
package com.meltavex.purchase.data.network.rest.entry

data class ProductEntry(
        val id: String,
        val googleProductId: String,
        val name: String,
        val quota: Long
)

/*
 * Item model for the list adapters: each item names its layout and binding variable and may carry
 * a domain model and a click callback.
 */
package com.meltavex.events.base.platform.ui.adapter

import androidx.annotation.LayoutRes

abstract class BaseAdapterItem<T> {
    abstract val id: Any?
    var itemId: Long = -1
    private var domainModel: T? = null
    private var onClick: ((T) -> Unit)? = null

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun variableId(): Int

    fun getDomainModel(): T? = domainModel

    fun setDomainModel(domainModel: T?) {
        this.domainModel = domainModel
    }

    fun getOnClick(): ((T) -> Unit)? = onClick

    fun setOnClick(onClick: ((T) -> Unit)?) {
        this.onClick = onClick
    }

    /**
     * Throws when no callback is set; when a callback is set but the domain model is null, the !!
     * fails instead.
     */
    fun onItemClick() {
        onClick
            ?.invoke(domainModel!!)
            ?: throw java.lang.IllegalArgumentException(
                "onItemClick() can't be called if onClick is null"
            )
    }
}

package com.meltavex.events.base.platform.ui.adapter

import androidx.annotation.LayoutRes
import com.meltavex.events.base.platform.SingleLiveEvent

/**
 * A list row bound through data binding: layoutId() is its layout (and view type), variableId()
 * the binding variable it is set to. domainModel is the model the row shows; a tap goes to
 * onClick, or else is posted to onClickEvent.
 */
abstract class AbstractAdapterItem {
    open val _id: Any? = null
    var itemId: Long = -1
    var domainModel: Any? = null
    var onClick: ((Any) -> Unit)? = null
    var onClickEvent: SingleLiveEvent<*>? = null

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun variableId(): Int

    /**
     * Hands the domain model, or this item when none is set, to onClick or else to onClickEvent;
     * throws when neither is set.
     */
    @Suppress("UNCHECKED_CAST")
    open fun onItemClick() {
        val value = domainModel ?: this
        onClick?.let {
            it(value)
            return
        }
        val event = requireNotNull(onClickEvent) { "onItemClick() can't be called if onClick and onClickEvent are empty" }
        (event as SingleLiveEvent<Any>).value = value
    }
}

/*
 * Binds one quota plan row: layoutId picks the row layout and variableId names the binding
 * variable that receives this item.
 */
package com.meltavex.events.feature.files.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.files.BR
import com.meltavex.events.feature.files.R

/**
 * As a data class, it compares all five fields in equals.
 */
data class ActiveQuotaPlanAdapterItem(
    override val _id: String,
    val space: String,
    val name: String,
    val info: String?,
    val hasSubscription: Boolean
) : AbstractAdapterItem() {

    override fun layoutId(): Int = R.layout.item_active_quota_plan
    override fun variableId(): Int = BR.planItem
}

/*
 * Represents a quota plan row holding an id, space and name, bound through item_quota_plan under
 * the planItem variable.
 */
package com.meltavex.events.feature.files.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.files.BR
import com.meltavex.events.feature.files.R

data class QuotaPlanAdapterItem(
    override val _id: String,
    val space: String,
    val name: String
) : AbstractAdapterItem() {
    override fun layoutId() = R.layout.item_quota_plan
    override fun variableId() = BR.planItem
}

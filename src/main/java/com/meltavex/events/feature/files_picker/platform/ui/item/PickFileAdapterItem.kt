/*
 * Sealed base for the picker's list rows; it adds a created string that every row must supply.
 */
package com.meltavex.events.feature.files_picker.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem

sealed class PickFileAdapterItem : AbstractAdapterItem() {

    abstract val created: String
}

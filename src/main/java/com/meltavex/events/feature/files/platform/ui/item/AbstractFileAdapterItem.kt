/*
 * Shared fields of file list items, which the file comparator matches by concrete class and id.
 */
package com.meltavex.events.feature.files.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem

sealed class AbstractFileAdapterItem : AbstractAdapterItem() {

    abstract val id: String
    abstract val thumbnail: String?
    abstract val videoDuration: String?
    abstract val created: String
}

/*
 * Fields common to photo and video viewer entries. Being sealed, its subclasses stay in this
 * package and module, so a when over it can be exhaustive.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem

sealed class ViewerAdapterItem : AbstractAdapterItem() {
    abstract val id: String
    abstract val url: String
    abstract val created: String
    abstract val ownerName: String
    abstract val ownerAvatarUrl: String?
    abstract val isUploaded: Boolean
}

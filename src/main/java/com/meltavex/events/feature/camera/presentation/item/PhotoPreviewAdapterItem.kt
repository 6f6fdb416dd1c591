/*
 * Adapter item that holds a captured photo's Uri, shows it with the photo preview layout and binds
 * it through the data-binding variable item.
 */
package com.meltavex.events.feature.camera.presentation.item

import android.net.Uri
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.camera.BR
import com.meltavex.events.feature.camera.R

data class PhotoPreviewAdapterItem(val uri: Uri) : AbstractAdapterItem() {
    override fun layoutId() = R.layout.item_photo_preview

    override fun variableId() = BR.item
}

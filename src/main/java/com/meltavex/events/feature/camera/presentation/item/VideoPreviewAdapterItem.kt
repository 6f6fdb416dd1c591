/*
 * Adapter item for a captured video that pairs its Uri with an already formatted duration string
 * and binds to the video preview layout.
 */
package com.meltavex.events.feature.camera.presentation.item

import android.net.Uri
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.camera.BR
import com.meltavex.events.feature.camera.R

data class VideoPreviewAdapterItem(val uri: Uri, val duration: String) :
    AbstractAdapterItem() {
    override fun layoutId() = R.layout.item_video_preview

    override fun variableId() = BR.item
}

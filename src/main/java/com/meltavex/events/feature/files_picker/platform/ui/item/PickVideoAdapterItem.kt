/*
 * A video row like the photo row, plus a duration string that is already formatted, bound through
 * the video variable to the video layout.
 */
package com.meltavex.events.feature.files_picker.platform.ui.item

import android.net.Uri
import androidx.annotation.LayoutRes
import com.meltavex.events.feature.files_picker.BR
import com.meltavex.events.feature.files_picker.R

data class PickVideoAdapterItem(
    override val _id: String,
    override val created: String,
    val thumbnail: Uri,
    val duration: String,
) : PickFileAdapterItem() {

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_pick_video

    override fun variableId(): Int = BR.videoItem
}

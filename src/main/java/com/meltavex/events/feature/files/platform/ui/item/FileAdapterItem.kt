package com.meltavex.events.feature.files.platform.ui.item

import androidx.lifecycle.LiveData

import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.BR
import com.meltavex.events.feature.files.R

/*
Comment count is optional, so this field can be nullable
*/
data class FileAdapterItem(
    override val id: String,
    override val thumbnail: String?,
    override val videoDuration: String? = null,
    override val created: String,
    val inSelectionMode: LiveData<Boolean>,
    val commentsCount: String? = null
) : AbstractFileAdapterItem() {

    /**
     * The layout binds this item through the fileItem binding variable.
     */
    override fun layoutId(): Int = R.layout.item_file
    override fun variableId(): Int = BR.fileItem

    override fun onItemClick() {
        // Assumes onClick was set before a click and that domainModel is an EventFile;
        // otherwise this throws.
        onClick!!(domainModel as EventFile)
    }
}

/*
 * Converts a domain event file into a picker list item. A file type of 1 becomes a video item and
 * any other value becomes a photo item, and the domain model is attached to the result so later
 * code can reach the source file.
 */
package com.meltavex.events.feature.files_picker.platform.ui.mapper

import android.net.Uri
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files_picker.R
import com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem
import com.meltavex.events.utils.extension.formatToShortDateWithToday
import com.meltavex.events.utils.formatSecondsToTime

internal fun EventFile.toPickEventFileAdapterItem(
    resourceManager: ResourceManager
): AbstractAdapterItem {
    val thumbnailUrl = Uri.parse(url)
    // The localized today string is passed to the date formatter so it can label same-day files;
    // the formatted date is what date headers are later matched against.
    val gallery = created.formatToShortDateWithToday(resourceManager.getString(R.string.today))

    // Only the video item carries a duration, formatted from the file's duration in seconds.
    return if (fileType == 1) {
        PickVideoAdapterItem(
            _id = id,
            created = gallery,
            thumbnail = thumbnailUrl,
            duration = videoDuration.formatSecondsToTime()
        )
    } else {
        PickPhotoAdapterItem(
            _id = id,
            created = gallery,
            thumbnail = thumbnailUrl
        )
    }.also { it.domainModel = this }
}

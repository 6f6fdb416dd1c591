/*
 * Describes one picked or local file and can travel through intents and bundles as a Parcelable.
 */
package com.meltavex.events.utils

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileData(
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val size: Long,
    val duration: Long
) : Parcelable

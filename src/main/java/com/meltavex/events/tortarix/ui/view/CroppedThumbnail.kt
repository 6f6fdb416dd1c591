/*
 * Stores a composable lambda that draws a passed Bitmap filling its parent, over the colorIcon
 * background.
 */
package com.meltavex.events.tortarix.ui.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.meltavex.events.core.resources.theme.colorIcon

/**
 * Crop scales the bitmap to cover the full area and clips what overflows, so the background shows
 * only through transparent pixels.
 */
internal val croppedThumbnail: @Composable (Bitmap) -> Unit = { bitmap ->
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .background(colorIcon),
        contentScale = ContentScale.Crop
    )
}

/*
 * Draws one square, rounded, clickable tile for a ShareFile. The image loaded from its url fills
 * the tile, and video files also get their duration in white at the bottom-left corner. A click
 * hands the same ShareFile back through onFileClick, so the caller decides what opening a file
 * means.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.meltavex.events.core.platform.util.ReloadedImage
import com.meltavex.events.core.resources.theme.colorIcon
import com.meltavex.events.domain.model.ShareFile

@Composable
fun GridListItem(
    shareFile: ShareFile,
    modifier: Modifier = Modifier,
    onFileClick: (ShareFile) -> Unit
) {
    // Modifier order matters: fillMaxWidth comes before aspectRatio(1f), so a 120dp-wide cell also
    // becomes 120dp tall. Clickable comes after sizing, so the whole square takes clicks. The
    // Surface clips its content to the 8dp rounded shape, and colorIcon shows wherever the image
    // does not cover.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clickable { onFileClick(shareFile) },
        shape = RoundedCornerShape(8.dp),
        color = colorIcon
    ) {
        // The loaded bitmap fills the square tile.
        ReloadedImage(shareFile.url, LocalContext.current) {
            croppedThumbnail(it)
        }

        // Only TYPE_VIDEO gets the duration overlay. Every other media type shows just the image.
        if (shareFile.type == ShareFile.MediaType.TYPE_VIDEO) {
            // The Box is declared after the image, so it is drawn on top of it. The padding keeps
            // the label 8dp from the start edge and 4dp from the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, bottom = 4.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                Text(
                    text = shareFile.durationFormatted,
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        }
    }
}

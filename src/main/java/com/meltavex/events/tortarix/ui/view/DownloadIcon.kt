/*
 * Stores a composable lambda that draws the gray download drawable as an icon.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.meltavex.events.tortarix.R

/**
 * A null contentDescription leaves it unannounced by accessibility services, and Color.Unspecified
 * keeps its original colors.
 */
internal val downloadIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_download_gray_24dp),
        contentDescription = null,
        modifier = Modifier,
        tint = Color.Unspecified
    )
}

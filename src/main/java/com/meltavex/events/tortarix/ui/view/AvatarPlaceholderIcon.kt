/*
 * Stores a composable lambda that draws the gray user drawable as an icon.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.meltavex.events.tortarix.R

/**
 * Color.Unspecified keeps the drawable's own colors instead of tinting it.
 */
internal val avatarPlaceholderIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_user_gray_40dp),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/*
 * Holds the manage-quota top bar's title text and back icon as lambdas in vals of an object, so
 * each call invokes the one stored lambda.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.meltavex.purchase.R

/**
 * Composable lambdas of the manage quota screen, created once and shared.
 */
internal object ComposableSingletonsManageQuotaScreenKt {
    val manageQuotaTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.manage_quota_title), color = Color.Black)
    }

    /**
     * The back string also serves as the content description for accessibility, and both pieces
     * are drawn in black.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            tint = Color.Black
        )
    }
}

/*
 * Shows a circular progress spinner centered across the full width, for a paged list that is
 * loading more items. Color and stroke width default to the theme's primary color and the standard
 * indicator width, and the preview uses all defaults.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

@Composable
fun PagingLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning until
        // it leaves composition.
        CircularProgressIndicator(
            color = color,
            strokeWidth = strokeWidth
        )
    }
}

@Preview
@Composable
fun PagingLoadingIndicatorPreview() {
    PagingLoadingIndicator()
}

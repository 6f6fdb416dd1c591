/*
 * Centres a circular progress indicator in whatever space the caller's modifier allows. Its colour
 * and stroke width can be overridden, with theme and Material defaults used otherwise.
 */
package app.sharepreview.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Индикатор загрузки страниц по центру доступной области.
 */
@Composable
internal fun PagingLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onPrimary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    // fillMaxSize follows the caller's modifier, so padding set by the caller, as in GridList,
    // applies first.
    Box(
        modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = color,
            strokeWidth = strokeWidth
        )
    }
}

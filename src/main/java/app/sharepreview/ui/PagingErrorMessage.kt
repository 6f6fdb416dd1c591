/*
 * Paging error panel that stacks a localized title above the failure reason. Both lines are
 * centred horizontally, and the column is vertically centred within the space it is given.
 */
package app.sharepreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import common.StringExt
import sharepreview.R

/**
 * Панель ошибки загрузки страниц.
 */
@Composable
internal fun PagingErrorMessage(
    reason: StringExt,
    modifier: Modifier = Modifier
) {
    // fillMaxSize is applied after the caller's modifier, so any padding the caller passes shrinks
    // the area in which the text is centred.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The title comes from a string resource, so it follows the device locale.
        Text(
            text = stringResource(R.string.paging_error_title),
            fontSize = 28.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            lineHeight = 36.sp
        )
        // The reason is turned into text by its own asString(), centred, in a smaller type size
        // than the title.
        Text(
            text = reason.asString(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

/*
 * Shows a centered two-line error notice for a paged list: a fixed heading from string resources
 * above a caller-supplied reason given as UiText. The preview wraps it in MaterialTheme with a
 * literal network-failure reason.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth

import com.meltavex.events.core.platform.util.UiText
import com.meltavex.events.tortarix.R

@Composable
fun PagingErrorMessage(
    reason: UiText,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first and fillMaxWidth is chained after it, so the column spans
    // the available width and horizontal centering has room to act.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This heading sets no textAlign, so if it wraps, its lines stay start-aligned inside the
        // centered column.
        Text(
            text = stringResource(id = R.string.error_occurred),
            fontSize = 28.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.sp,
            lineHeight = 36.sp
        )

        // TextAlign.Center centers each wrapped line of a long reason, while the column's
        // alignment only centers the text block as a whole.
        Text(
            text = reason.asString(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

@Preview
@Composable
fun PagingErrorMessagePreview() {
    MaterialTheme {
        PagingErrorMessage(
            reason = UiText.DynamicString(
                value = "Network is not available, please try again later"
            )
        )
    }
}

/*
 * Shows a placeholder for an empty share list: a large heading over a smaller message, both read
 * from string resources and stacked in a column. A preview renders it inside MaterialTheme.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.meltavex.events.tortarix.R

/**
 * The column fills the parent's width, so CenterHorizontally centres both lines across the full
 * row rather than across the wider of the two texts.
 */
@Composable
fun EmptyShareView() = Column(
    modifier = Modifier
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The heading sets no textAlign, so if it wraps, its lines align to the start inside its own
    // box, though the box is centred.
    Text(
        text = stringResource(R.string.nothing_to_show),
        fontSize = 28.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 36.sp
    )

    // TextAlign.Center centres each wrapped line of the longer message, and its wider letter
    // spacing sets it apart from the heading.
    Text(
        text = stringResource(R.string.share_is_empty),
        fontSize = 16.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
    )
}

@Preview(showBackground = true)
@Composable
fun EmptyListViewPreview() = MaterialTheme {
    EmptyShareView()
}

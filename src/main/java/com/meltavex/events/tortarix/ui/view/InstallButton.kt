/*
 * Renders an orange Material button labelled with the install string and passes taps straight to
 * the caller's onClick. The button does no work of its own.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.meltavex.events.tortarix.R

@Composable
fun InstallButton(onClick: () -> Unit) {
    // The background is a fixed colour literal, not a theme colour, so it stays the same under any
    // theme. The label still takes its typography from MaterialTheme.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFFF28E22),
            contentColor = Color.White
        ),
        content = {
            Text(
                text = stringResource(R.string.install),
                style = MaterialTheme.typography.body1
            )
        }
    )
}

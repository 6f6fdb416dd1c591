/*
 * Material button with a fixed ARGB background and white content. Its label is hard-coded, not
 * read from string resources.
 */
package app.sharepreview.ui

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Кнопка «Установить».
 */
@Composable
internal fun InstallButton(
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFFF28E22),
            contentColor = Color.White
        )
    ) {
        Text(text = "Установить")
    }
}

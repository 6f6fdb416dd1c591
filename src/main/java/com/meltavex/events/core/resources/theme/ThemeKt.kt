/*
 * Supplies the app's Material theme, choosing a dark or light palette from the system setting and
 * wrapping content with the shared typography and shapes.
 */
@file:JvmName("ThemeKt")

package com.meltavex.events.core.resources.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Both palettes override only primary, so all other colors keep the Material defaults for each
 * mode.
 */
private val darkColorPalette = darkColors(
    primary = colorPrimary
)

private val lightColorPalette = lightColors(
    primary = colorPrimary
)

@Composable
fun EventsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        darkColorPalette
    } else {
        lightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

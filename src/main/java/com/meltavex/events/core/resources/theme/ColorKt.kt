/*
 * Fixed, fully opaque ARGB color constants; colorPrimary feeds both Material palettes in ThemeKt.
 */
@file:JvmName("ColorKt")

package com.meltavex.events.core.resources.theme

import androidx.compose.ui.graphics.Color

val colorPrimary = Color(0xFFF28E22)
val colorIcon = Color(0xFF7A8599)
val colorErrorBackground = Color(0xFFFFE6EC)
val colorWhite = Color(0xFFEFEFF4)
val colorGrey = Color(0xFFF5F7FA)

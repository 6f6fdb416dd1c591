/*
 * Material shape set with corner radii of 4, 8 and 16 dp by component size, applied by
 * EventsTheme.
 */
@file:JvmName("ShapeKt")

package com.meltavex.events.core.resources.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp)
)

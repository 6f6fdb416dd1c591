/*
 * Draws a white top app bar whose title slot shows the yellow logo, a 12 dp gap and the title
 * text, with any actions given by the caller on the right.
 */
package com.meltavex.events.core.platform.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.meltavex.events.core.platform.R

/**
 * The default title is read from string resources when the function is called, so the default
 * still needs a composable context; actions default to an empty slot.
 */
@Composable
fun BaseTopAppBar(
    title: String = stringResource(id = R.string.letmesee),
    actions: @Composable RowScope.() -> Unit = {},
) = TopAppBar(
    title = {
        Image(
            painter = painterResource(R.drawable.ic_logo_yellow_24dp),
            contentDescription = null,
        )
        Spacer(Modifier.width(12.dp))
        Text(text = title)
    },
    actions = actions,
    backgroundColor = Color.White,
)

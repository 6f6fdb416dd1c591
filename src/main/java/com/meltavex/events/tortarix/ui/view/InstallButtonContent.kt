/*
 * Stores a RowScope composable lambda that draws the gray download icon, an 8dp gap, then the
 * install string.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.meltavex.events.tortarix.R

/**
 * Because it needs a RowScope receiver, it runs only inside a Row-scoped slot such as a Material
 * button's content, which places the children side by side.
 */
internal val installButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_download_gray_24dp),
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.install))
}

/*
 * Renders a white, full-width list row with a round icon, a one-line title, a description and a
 * download button, and forwards button clicks to the caller's lambda. The outer Box stacks two
 * children: the Row with icon and text, and a full-width Box holding the button, so the button is
 * drawn over the row's trailing space rather than laid out beside it. A preview shows sample text.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun UserInfo(title: String, description: String, onDownloadClick:() -> Unit, modifier : Modifier = Modifier) {
    // Box overlays its children, so the Row and the button box share this padding; the small 4.dp
    // end is offset by the button's own 4.dp horizontal padding.
    Box(
        modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 40.dp circular Surface holds the user icon.
            Surface(Modifier.size(40.dp), shape = CircleShape, content = avatarPlaceholderIcon)
            Spacer(Modifier.width(16.dp))
            // The fixed 250.dp width bounds the text column on any screen, so the title's ellipsis
            // cuts in at this width.
            Column(
                modifier = Modifier.width(250.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // softWrap false, maxLines 1 and Ellipsis together keep a long title on one line,
                // cut with an ellipsis.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6

                )
                // The description has no line limit, so long text wraps and makes the whole row
                // taller.
                Text(
                    text = description,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // This box only wraps the button's height and the outer Box aligns it TopStart, so the
        // button sits at the top right of the row.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The button shows the download icon.
            IconButton(onClick = { onDownloadClick() }, modifier = Modifier.padding(horizontal = 4.dp), content = downloadIcon)
        }
    }
}

@Preview
@Composable
fun UserInfoPreview() {
    // The empty click lambda makes the button do nothing in the preview.
    UserInfo(title = "Photo from @John Appleseed", description = "shared 02/16/2022", onDownloadClick = { })
}

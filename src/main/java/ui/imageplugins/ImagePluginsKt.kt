package ui.imageplugins

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Applies the image plugins; none of them changes the modifier, so it is returned as is. */
@Composable
fun Modifier.applyImagePlugins(
    imagePlugins: List<Any>,
    imageBitmap: ImageBitmap,
): Modifier {
    // The plugins and bitmap are not read; the receiver is returned unchanged.
    return this
}

/*
 * Holds four shared composable lambdas that draw localized Text, laid out exactly like the photo
 * viewer set. Only the last one's string id differs. As object members, the lambdas are built once
 * and reused on every use.
 */
package tortarix.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.EventStringIds
import strings.PreviewStringIds

/**
 * Singleton implementation model used only for optimizations
 */
object VideoViewerSingletons {
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(EventStringIds.confirmButtonText))
    }

    val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(EventStringIds.dismissButtonText))
    }

    val lambda3: @Composable () -> Unit = {
        Text(stringResource(EventStringIds.dialogTitle))
    }

    /**
     * This is the only lambda that differs from the photo viewer set: it uses videoDialogText
     * here.
     */
    val lambda4: @Composable () -> Unit = {
        Text(stringResource(PreviewStringIds.videoDialogText))
    }
}

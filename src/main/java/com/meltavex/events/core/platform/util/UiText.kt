/*
 * Holds text as either a literal string or a string resource plus format arguments, resolved only
 * when it is displayed.
 */
package com.meltavex.events.core.platform.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class ResourceString(@StringRes val resId: Int, vararg val args: Any) : UiText()

    /**
     * This variant reads resources inside composition, while the Context overload below works
     * outside composition.
     */
    @Composable
    fun asString() = when (this) {
        is DynamicString -> value
        is ResourceString -> stringResource(resId, *args)
    }

    fun asString(context: Context) = when (this) {
        is DynamicString -> value
        is ResourceString -> context.getString(resId, *args)
    }
}

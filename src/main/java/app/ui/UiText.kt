/*
 * Holds text as either a literal string or a string resource with format arguments. The text is
 * resolved to a string either through a Context or from inside composition. Both paths format the
 * same resource id with the same arguments.
 */
package app.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {
    data class DynamicString(val value: String) : UiText()

    /**
     * The arguments are spread into the resource's format placeholders when the text is resolved.
     */
    class ResourceString(@StringRes val resId: Int, vararg val args: Any) : UiText()

    fun asString(context: Context) =
        when (this) {
            is DynamicString ->
                value
            is ResourceString ->
                context.getString(resId, *args)
        }

    /**
     * Resolves through the composition's current resources, so it can only be called from
     * composable code.
     */
    @Composable
    fun asString() =
        when (this) {
            is DynamicString ->
                value
            is ResourceString ->
                stringResource(id = resId, *args)
        }
}

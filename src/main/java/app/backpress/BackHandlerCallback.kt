/*
 * Forwards each system back press to whichever lambda the State holds at that moment, so the
 * latest one runs.
 */
package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

internal class BackHandlerCallback(
    enabled: Boolean,
    private val currentOnBack: State<() -> Unit>
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        currentOnBack.value.invoke()
    }
}

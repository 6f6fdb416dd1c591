/*
 * update writes the given UiState, or null, into a Compose MutableState that starts out null, so
 * snapshot readers see the latest value.
 */
package app.modifier

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import layout.UiState

/**
 * Holds the latest [UiState] in snapshot state.
 */
class ModifierStateHolder(
    private val applier: NodeApplier
) {
    private val state: MutableState<UiState?> = mutableStateOf(null)

    private fun setState(value: UiState?) {
        state.value = value
    }

    fun update(value: UiState?) {
        setState(value)
    }

    private companion object
}

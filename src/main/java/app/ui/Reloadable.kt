/*
 * Pairs data of any type with an idle, loading or error state.
 */
package app.ui

data class Reloadable(val data: Any?, val state: State) {
    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Error(val reason: UiText) : State()
    }
}

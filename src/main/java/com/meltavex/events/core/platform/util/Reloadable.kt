/*
 * Pairs a value with its load status (loading, idle, or an error carrying a UiText reason).
 */
package com.meltavex.events.core.platform.util

data class Reloadable<out T>(
    val data: T,
    val state: State
) {
    sealed class State {
        object Loading : State()
        object Idle : State()
        data class Error(val reason: UiText) : State()
    }
}

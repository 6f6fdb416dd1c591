/*
 * A contract that checks a state and then applies an intention to it.
 */
package com.meltavex.events.base.platform.ui.mvi

import kotlinx.coroutines.CoroutineScope

interface Actor<I : Action, S : State, A : Action, E : Event> {

    fun isApplicable(state: S): Boolean

    /**
     * Reports actions and events through the callbacks and returns the next state.
     */
    fun I.perform(
        state: S,
        scope: CoroutineScope,
        onAction: (A) -> Unit,
        onEvent: (E) -> Unit
    ): S
}

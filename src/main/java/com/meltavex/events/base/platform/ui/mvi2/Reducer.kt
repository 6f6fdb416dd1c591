package com.meltavex.events.base.platform.ui.mvi2

/**
 * Pure step from action and state to the next state plus events.
 */
interface Reducer<Action : Any, State : Any, Event> {
    /**
     * Reduces the supplied action and state.
     *
     * @param action mutation
     * @param state that accepting mutation
     * @return new state and optional event for reduced state.
     */
    operator fun invoke(action: Action, state: State): ReducerResult<State, Event> =
        reduce(action, state)

    fun reduce(action: Action, state: State): ReducerResult<State, Event>
}

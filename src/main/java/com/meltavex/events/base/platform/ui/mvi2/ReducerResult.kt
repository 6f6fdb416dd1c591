/*
 * Result of a reducer: the new state plus any events, empty by default.
 */
package com.meltavex.events.base.platform.ui.mvi2

data class ReducerResult<State : Any, Event>(
    val state: State,
    val events: Set<Event> = emptySet()
)

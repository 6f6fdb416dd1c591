package com.meltavex.events.base.platform.ui.mvi2

/**
 * Turns an action and the current state into follow-up actions and side effects, without returning
 * a new state.
 */
abstract class Actor<Action : Any, State : Any, SideEffect : SideEffectInterface> {

    operator fun invoke(action: Action, state: State): ActorResult<Action, SideEffect>? =
        run(action, state)

    // Null when the actor does not handle the action: the view model then passes it on as is.
    abstract fun run(action: Action, state: State): ActorResult<Action, SideEffect>?
}

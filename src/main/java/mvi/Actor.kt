/*
 * Turns an action and the current state into follow-up actions and side effects.
 */
package mvi

abstract class Actor {
    fun handle(action: Any, state: Any): ActorResult {
        return perform(action, state)
    }

    abstract fun perform(action: Any, state: Any): ActorResult
}

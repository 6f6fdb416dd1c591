/*
 * Computes the next state and events from an action; invoke lets a reducer be called like a
 * function.
 */
package mvi

interface Reducer {
    fun reduce(action: Any, state: Any): ReducerResult

    operator fun invoke(action: Any, state: Any): ReducerResult {
        return reduce(action, state)
    }
}

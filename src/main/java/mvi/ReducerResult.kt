/*
 * The next state plus events the view model emits as effects, none by default.
 */
package mvi

data class ReducerResult(
    val state: Any,
    val events: Set<Any> = setOf()
)

/*
 * Holds an actor's output: actions for the reducer and effects to launch, none by default.
 */
package mvi

data class ActorResult(
    val actions: Set<Any> = setOf(),
    val sideEffects: Set<Effect> = setOf()
)

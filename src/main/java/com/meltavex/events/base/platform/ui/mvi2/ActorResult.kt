/*
 * What an actor returns: more actions to run and side effects to dispatch.
 */
package com.meltavex.events.base.platform.ui.mvi2

data class ActorResult<Action, SideEffect : SideEffectInterface>(
    val actions: Set<Action> = emptySet(),
    val sideEffects: Set<SideEffect> = emptySet()
)

/*
 * A base class for running side effects.
 */
package com.meltavex.events.base.platform.ui.mvi2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class Processor<SideEffect : SideEffectInterface, Action> {

    /**
     * The owner must call initActionFlow before this is read, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionFlow: MutableSharedFlow<Action>
        protected set

    fun initActionFlow(actionFlow: MutableSharedFlow<Action>) {
        this.actionFlow = actionFlow
    }

    /**
     * Uses the effect's own scope. If that is null, it builds a new scope on the IO dispatcher.
     */
    fun coroutineScope(effect: SideEffect) =
        effect.coroutineScope ?: CoroutineScope(DispatcherProvider.ioDispatcher())

    abstract suspend fun dispatchSideEffect(effect: SideEffect, coroutineScope: CoroutineScope)

}

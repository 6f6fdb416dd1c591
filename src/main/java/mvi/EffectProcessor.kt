/*
 * Base for effect handlers: process runs one effect in a given scope, and results go back as
 * actions on actionFlow once attach has set it.
 */
package mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class EffectProcessor {
    /**
     * Reading this before attach throws, since lateinit has no value yet.
     */
    protected lateinit var actionFlow: MutableSharedFlow<Any>

    fun resolve(effect: Effect): CoroutineScope = effect.scope ?: CoroutineScope(ContextProvider.defaultContext())

    abstract suspend fun process(effect: Effect, scope: CoroutineScope)

    fun attach(actionFlow: MutableSharedFlow<Any>) {
        this.actionFlow = actionFlow
    }
}

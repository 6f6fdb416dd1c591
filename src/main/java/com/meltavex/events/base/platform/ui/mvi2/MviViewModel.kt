/*
 * An MVI view model in which intents are mapped to actions and emitted on a shared flow. Once bind
 * is called, each action is offered to the actors. The first non-null actor result may dispatch
 * side effects and replaces the action with its own actions. Every resulting action is reduced
 * against the current state, and the reducer's events are emitted after the state is set. The
 * effect processor gets the action flow at construction, so the side effects it runs can feed
 * actions back in.
 */
package com.meltavex.events.base.platform.ui.mvi2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.platform.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class MviViewModel<Intent, Action : Any, State : Any, SideEffect : SideEffectInterface, Event, RenderState> constructor(
    initialState: State,
    sideEffects: Set<SideEffect>? = null,
    internal val actors: Set<Actor<Action, State, SideEffect>>,
    internal val reducer: Reducer<Action, State, Event>,
    internal val effectProcessor: Processor<SideEffect, Action>,
    intentMapper: IntentMapper<Intent, Action>,
    internal val stateMapper: StateMapper<State, RenderState>? = null,
    private val logger: Logger,
) : ViewModel() {

    private val intentMapper: IntentMapper<Intent, Action> = intentMapper

    /**
     * No replay or buffer is set, so an action emitted while nothing collects, such as before bind
     * starts, is dropped.
     */
    private val actionFl = MutableSharedFlow<Action>()
    internal val eventFl = MutableSharedFlow<Event>()
    /**
     * Being a StateFlow, it skips a new state equal to the current one, so observers see no
     * emission for it.
     */
    internal val stateFl = MutableStateFlow(initialState)

    /**
     * The mapping is lazy, so the non-null assertion only runs on collection; observeRenderState
     * refuses to hand this out when no mapper was given.
     */
    private val renderState: Flow<RenderState> =
        stateFl.map { stateMapper!!.mapToRenderState(it) }

    internal val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Only the message is logged; failures inside side-effect coroutines end there and do not
        // reach the action flow.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.e(exception.message.toString())
        }
    }

    init {
        // This must run before the initial side effects are dispatched, so the processor already
        // holds the action flow when they start.
        effectProcessor.initActionFlow(actionFl)

        sideEffects?.apply {
            dispatchSideEffects(this)
        }
    }

    /**
     * Mapping runs in the caller's coroutine, but the emit is launched separately, so the call
     * returns without waiting for the action to be collected.
     */
    suspend fun obtainIntent(intent: Intent) {
        val action = intentMapper.mapToAction(intent)
        viewModelScope.launch {
            actionFl.emit(action)
        }
    }

    fun observeState(): Flow<State> = stateFl.asStateFlow()

    fun observeRenderState() = when (stateMapper) {
        null -> error("In order to observe a RenderState, first you must pass a state mapper into the Arch's constructor")
        else -> renderState
    }

    fun observeEvents(): Flow<Event> = eventFl.asSharedFlow()

    /**
     * Each call starts another collector of the action flow, so each action is reduced once per
     * bound scope.
     */
    fun bind(lifecycleScope: LifecycleCoroutineScope) {
        // Observe Actions and let them be consumed by the Actors, if they process any,
        // then reduce the resulting Actions into the State
        lifecycleScope.launch {
            flow {
                // Every actor is invoked, but only the first non-null result is used. With no
                // actors the action goes to the reducer unchanged.
                actionFl.collect { emitedAction ->
                    actors
                        .mapNotNull { actor -> actor.invoke(emitedAction, stateFl.value) }
                        .firstOrNull()
                        ?.let { actorHasEffectPair ->
                            // set up side effects
                            if (actorHasEffectPair.sideEffects.isNotEmpty()) dispatchSideEffects(
                                actorHasEffectPair.sideEffects
                            )
                            // emit available Actions
                            actorHasEffectPair.actions.forEach { actorCreatedAction ->
                                emit(actorCreatedAction)
                            }
                            // if no actor result is found, then the action is passed down as is
                        } ?: emit(emitedAction)
                }
            }.collect { action ->
                val reducerHasEffectPair =
                    reducer(action, stateFl.value)
                stateFl.value =
                    reducerHasEffectPair.state // may need to use atomic reference copy algo, now state is just updated, but there is a risk of concurrency.
                // Events go out only after the state is replaced, so an event observer reading the
                // state sees the reduced value.
                reducerHasEffectPair.events.forEach { eventFl.emit(it) }
            }
        }
    }

    internal fun dispatchSideEffects(sideEffects: Set<SideEffect>) {
        sideEffects.forEach { sideEffect ->
            with(sideEffect) {
                // A side effect without its own scope runs in viewModelScope, and one without a
                // dispatcher runs in its scope's context.
                val scope = this.coroutineScope ?: viewModelScope
                val dispatcher = this.dispatcher ?: scope.coroutineContext

                // The handler is attached to every launched side effect, so a throwing effect is
                // logged instead of crashing its scope.
                scope.launch(coroutineExceptionHandler) {
                    withContext(dispatcher) {
                        effectProcessor.dispatchSideEffect(this@with, this)
                    }
                }
            }
        }
    }
}

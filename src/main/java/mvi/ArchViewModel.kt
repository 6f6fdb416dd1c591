/*
 * Runs a one-way loop where intents become actions, actors turn each action into more actions and
 * effects, and the reducer folds actions into one state whose events go out as effects. start must
 * run before intents are dispatched, because both channels are shared flows with no replay or
 * buffer, so an emission with no collector is dropped. Effects run in their own coroutines and
 * feed actions back through the channel given to the effect processor.
 */
package mvi

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ArchViewModel(
    initialState: Any,
    initialEffects: Set<Effect>? = null,
    private val actors: Set<Actor>,
    private val reducer: Reducer,
    private val effectProcessor: EffectProcessor,
    private val intentMapper: IntentMapper,
    private val stateMapper: StateMapper? = null,
    private val logger: Logger
) : ViewModel() {

    /**
     * Carries actions from intents and from effect processors; each emit waits until the collector
     * in start has taken the value.
     */
    private val actionChannel = MutableSharedFlow<Any>()
    /**
     * Carries reducer events; with no buffer, each emit waits for every current effect observer to
     * receive it.
     */
    private val effectChannel = MutableSharedFlow<Any>()

    private val state: MutableStateFlow<Any> = MutableStateFlow(initialState)

    /**
     * The !! runs only when a collector receives a state, and observeState never returns this
     * without a mapper.
     */
    private val stateFlow = state.map { stateMapper!!.map(it) }

    private val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Logs only the message, so an exception without one logs the text null.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.log(exception.message.toString())
        }
    }

    fun start(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch {
            val actionFlow = flow<Any> {
                actionChannel.collect { action ->
                    val actorResults = actors.mapNotNull { it.handle(action, state.value) }

                    // With no actors the action goes straight to the reducer; otherwise only the
                    // actions the actors return reach it, so an action that no actor re-emits is
                    // never reduced.
                    if (actorResults.isEmpty()) {
                        emit(action)
                    } else actorResults.forEach { actorResult ->
                        actorResult.sideEffects.takeIf { effects -> effects.isNotEmpty() }?.let {
                            launchActors(it)
                        }

                        actorResult.actions.forEach { emit(it) }
                    }
                }
            }

            actionFlow.collect { action ->
                val reducerResult = reducer.invoke(action, state.value)

                // The state is set before events are emitted so effect observers can read it;
                // setting an equal state emits nothing new.
                state.value = reducerResult.state

                reducerResult.events.forEach { effectChannel.emit(it) }
            }
        }
    }

    // this is so that we don't get all the emit-related functions "exposed" from a MutableSharedFlow
    fun observeEffects(): Flow<Any> {
        return effectChannel.asSharedFlow()
    }

    fun observeState(): Flow<Any> {
        if (stateMapper == null) {
            error("In order to observe a RenderState, first you must pass a state mapper into the Arch's constructor")
        }

        return stateFlow
    }

    /**
     * The emit is launched in viewModelScope, so this returns without waiting for the action to be
     * handled.
     */
    suspend fun dispatchIntent(intent: Any) {
        intentMapper.map(intent).let { action ->
            viewModelScope.launch { actionChannel.emit(action) }
        }
    }

    /**
     * Runs after the properties above are set, and attaches the channel before initial effects
     * start so their processors can emit actions.
     */
    init {
        effectProcessor.attach(actionChannel)

        initialEffects?.let { launchActors(it) }
    }

    private fun launchActors(effects: Set<Effect>) {
        effects.forEach { effect ->
            val scope = effect.scope ?: viewModelScope
            // An effect may bring its own scope and context; otherwise it runs in viewModelScope
            // on that scope's context.
            val context = effect.context ?: scope.coroutineContext

            scope.launch(exceptionHandler) {
                withContext(context + exceptionHandler) {
                    effectProcessor.process(effect, this)
                }
            }
        }
    }
}

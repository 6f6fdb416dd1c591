/*
 * A base view model that keeps the screen state in Compose state, so reads during composition
 * update when it changes. It sends one-time events through a channel.
 */
package com.meltavex.events.base.platform.ui.mvi

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * State is emitting inside of mutableStateOf, Events are emitting a simple Flow.
 */
abstract class Store<S : State, E : Event>(initialState: S) : BaseViewModel() {
    var state by mutableStateOf(initialState)
        /**
         * Only the store and its subclasses can assign a new state.
         */
        protected set

    /**
     * The channel's default capacity is zero, so send suspends until a collector takes the event.
     * receiveAsFlow gives each event to only one collector.
     */
    protected val events = Channel<E>()
    val eventsFlow: Flow<E> = events.receiveAsFlow()
}

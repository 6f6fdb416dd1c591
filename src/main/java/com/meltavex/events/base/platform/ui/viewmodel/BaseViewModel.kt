/*
 * Gives view models LiveData for navigation events, errors and a loading flag, each set with
 * postValue so any thread may call the setters. safeLaunch ties them together: it raises the flag,
 * runs the block with a handler that forwards failures to error, and lowers the flag once the job
 * ends.
 */
package com.meltavex.events.base.platform.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltavex.events.base.platform.event.Event
import com.meltavex.events.base.platform.navigation.CoordinatorEvent
import com.meltavex.events.utils.extension.asLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel() {

    private val _coordinatorEvent = MutableLiveData<Event<CoordinatorEvent>>()
    private val _error = MutableLiveData<Throwable>()

    val coordinatorEvent: LiveData<Event<CoordinatorEvent>> = _coordinatorEvent.asLiveData()
    val error: LiveData<Throwable> = _error.asLiveData()
    val isLoading = MutableLiveData<Boolean>()

    fun <E : CoordinatorEvent> sendCoordinatorEvent(event: E) {
        // If several values are posted before the main thread runs the update, only the last one
        // is delivered.
        _coordinatorEvent.postValue(Event(event))
    }

    fun sendError(error: Throwable) {
        _error.postValue(error)
    }

    fun showLoading() {
        isLoading.postValue(true)
    }

    fun hideLoading() {
        isLoading.postValue(false)
    }

    /**
     * [useLoadingView] default value is true, so for any action in view model bar will be shown
     * this method launch coroutine on the IO dispatcher by default
     */
    protected fun CoroutineScope.safeLaunch(
        context: CoroutineContext = Dispatchers.IO,
        useLoadingView: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        if (useLoadingView) showLoading()
        // This handler passes an uncaught failure of the launched coroutine to error instead of
        // letting it reach the default handler.
        val errorHandlerContext = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                sendError(exception)
            }
        }
        // The handler goes on the right of the sum, so it replaces any exception handler already
        // in the passed context, since both use the same key.
        val newContext = context + errorHandlerContext
        // invokeOnCompletion fires on normal end, failure and cancellation, so the loading flag is
        // cleared in every case.
        launch(newContext, block = block).invokeOnCompletion { if (useLoadingView) hideLoading() }
    }
}

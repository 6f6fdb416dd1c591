/*
 * Base ViewModel that gives screens one-shot events, an error stream and a loading flag.
 * safeLaunch ties these together: it raises the flag, launches the block with a handler that
 * routes uncaught failures to errors, and clears the flag when the job ends.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event2
import app.extensions.readOnly
import app.livedata.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val mutableEvents = MutableLiveData<Event<Event2>>()
    private val mutableErrors = MutableLiveData<Throwable>()

    val events: LiveData<Event<Event2>> = mutableEvents.readOnly()

    val errors: LiveData<Throwable> = mutableErrors.readOnly()

    val loading = MutableLiveData<Boolean>()

    private class CoroutineErrorHandler(private val viewModel: BaseViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue, because the handler can run on whatever thread the coroutine failed on.
            viewModel.mutableErrors.postValue(exception)
        }
    }

    // Failures are forwarded to errors; the loading flag is cleared once the job completes.
    protected fun CoroutineScope.safeLaunch(
        context: CoroutineContext = Dispatchers.Main,
        withLoading: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // showLoading assigns directly, so safeLaunch with loading must be called from the main
        // thread.
        if (withLoading) {
            showLoading()
        }
        // The completion callback runs on success, failure and cancellation alike, so loading is
        // cleared in every case. postValue is used because the callback's thread is not fixed.
        launch(context + CoroutineErrorHandler(this@BaseViewModel), block = block).invokeOnCompletion {
            if (withLoading) {
                loading.postValue(false)
            }
        }
    }

    protected fun postEvent(event: Event2) {
        // Each event gets a fresh Event wrapper. This is a direct assignment, so it must also run
        // on the main thread.
        mutableEvents.value = Event(event)
    }

    /**
     * Assigns value directly, so it must run on the main thread.
     */
    protected fun postError(error: Throwable) {
        mutableErrors.value = error
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }
}

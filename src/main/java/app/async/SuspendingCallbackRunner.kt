package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class SuspendingCallbackRunner {

    /**
     * [onResult] is called on the UI thread with the result.
     */
    fun execute(
        input: Any?,
        onResult: (Result<Any?>) -> Unit = {}
    ) {
        executeIn(GlobalScope, input, onResult)
    }

    /**
     * Runs [perform] in the background within [coroutineScope] and delivers
     * the outcome to [onResult] on the main thread.
     */
    fun executeIn(
        coroutineScope: CoroutineScope,
        input: Any?,
        onResult: (Result<Any?>) -> Unit
    ) {
        // Exceptions from perform become a failure Result, so await below does not rethrow them
        // and onResult receives every outcome.
        val result = coroutineScope.async(Dispatchers.IO) {
            try {
                Result.success(perform(input))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
        // This coroutine waits for the background work, then runs onResult on Main so the callback
        // can touch UI state.
        coroutineScope.launch(Dispatchers.Main) {
            onResult(result.await())
        }
    }

    abstract suspend fun perform(input: Any?): Any?

}

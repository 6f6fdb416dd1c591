/*
 * Base for background operations. Subclasses implement run, and invoke runs it on the IO
 * dispatcher and wraps its value or any Exception in a Result. It then passes that Result to
 * onResult on the Main dispatcher.
 */
package com.meltavex.events.base.domain.interactor

import com.meltavex.events.feature.contact_support.domain.exception.AttachmentMaxSizeExceededException
import com.meltavex.events.feature.events.platform.exception.EventExistException
import com.meltavex.events.feature.files.platform.exception.NotEnoughFreeSpaceException

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> {

    @Throws(
        AttachmentMaxSizeExceededException::class,
        EventExistException::class,
        NotEnoughFreeSpaceException::class,
        IOException::class
    )
    abstract suspend fun run(params: Params): Type

    // Runs the use case on the IO dispatcher and delivers the result on the main thread
    operator fun invoke(
        coroutineScope: CoroutineScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        val backgroundJob = coroutineScope.async(Dispatchers.IO) {
            try {
                // Catching here turns failures into Result.failure, so onResult receives them as
                // values.
                Result.success(run(params))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
        coroutineScope.launch(Dispatchers.Main) {
            // await suspends until the IO job finishes without blocking the main thread.
            onResult(backgroundJob.await())
        }
    }

    operator fun invoke(
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        // With no scope given, the work runs in GlobalScope, so no caller's lifecycle cancels it.
        invoke(GlobalScope, params, onResult)
    }

    class None
}

/*
 * Bridges an RxJava Single into a suspending call: the first success resumes the coroutine with
 * its value, and the first error resumes it by throwing.
 */
package com.meltavex.events.feature.files.platform.worker

import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for a network call of the data layer inside a worker and fails with its own error (a
 * timeout stays a SocketTimeoutException, so the workers can tell retryable errors apart).
 */
internal suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val disposable = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    // Cancelling the coroutine disposes the subscription, so no result is delivered after cancel.
    continuation.invokeOnCancellation { disposable.dispose() }
}

package bringintoview

import androidx.compose.runtime.collection.mutableVectorOf

import bringintoview.g_2

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

internal class BringIntoViewRequests {

    private val requests = mutableVectorOf<g_2.a_2>()

    fun cancelAll(cause: Throwable) {
        // A snapshot is taken first because each cancellation removes its request from the queue
        // through the handler set in addRequest.
        val toCancel = requests.map { it.a() }
        toCancel.forEach { continuation ->
            continuation.cancel(cause)
        }
        // Every handler should have emptied the queue by now.
        check(requests.isEmpty()) { "uncancelled requests present" }
    }

    fun addRequest(request: g_2.a_2): Boolean {
        val requestRect = request.b()()

        // If the rect is null, there's nothing to do: the request is resumed right away and not queued.
        if (requestRect == null) {
            request.a().resume(Unit)
            return false
        }

        // Remove the request from the queue once it gets cancelled.
        request.a().invokeOnCancellation { requests.remove(request) }

        // Iterate over the queued requests in reverse order, skipping those whose rect is null.
        for (index in requests.indices.reversed()) {
            val existingRect = requests[index].b()()

            if (existingRect != null) {
                val intersection = requestRect.intersect(existingRect)

                // The new rect lies inside an existing one, so the request goes right after it.
                if (intersection == requestRect) {
                    requests.add(index + 1, request)
                    return true
                }

                // The rects overlap without one containing the other: cancel the existing request.
                if (intersection != existingRect) {
                    val exception = CancellationException(
                        "bringIntoView call interrupted by a newer, " +
                            "non-overlapping call"
                    )
                    // The loop is meant to cancel every queued request from the end down to the
                    // conflicting one.
                    for (step in requests.size - 1 downTo index) {
                        requests[step].a().cancel(exception)
                    }
                }
            }
        }

        // Otherwise add it to the beginning of the queue.
        requests.add(0, request)
        return true
    }

    fun resumeAll() {
        // Each request is resumed before the queue is cleared in a single step.
        for (index in requests.indices) {
            requests[index].a().resume(Unit)
        }
        requests.clear()
    }
}

/*
 * Base for Retrofit calls that wrap a Call<In> and present it as Call<Out>. enqueue and clone are
 * final and route to the subclass hooks, while cancellation, state and the request are read
 * straight from the wrapped call.
 */
package com.meltavex.events.base.data.network.adapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CallDelegate<In, Out>(
    protected val proxy: Call<In>,
) : Call<Out> {

    final override fun enqueue(callback: Callback<Out>) = enqueueImpl(callback)

    abstract fun enqueueImpl(callback: Callback<Out>)

    final override fun clone(): Call<Out> = cloneImpl()

    abstract override fun timeout(): Timeout

    abstract fun cloneImpl(): Call<Out>

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun isCanceled(): Boolean = proxy.isCanceled

    /**
     * Synchronous use is not supported: this always throws NotImplementedError, so callers have to
     * go through enqueue.
     */
    override fun execute(): Response<Out> = throw NotImplementedError()

    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()
}

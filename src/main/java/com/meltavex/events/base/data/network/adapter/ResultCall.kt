/*
 * Wraps a Retrofit call so that its outcome arrives as a Result. enqueue registers a
 * ResultCallback on the wrapped call, and the converter turns both responses and transport
 * failures into values.
 */
package com.meltavex.events.base.data.network.adapter

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCall<T>(
    proxy: Call<T>,
    private val converter: ResultCallConverter,
) : CallDelegate<T, Result<T, NetworkError>>(proxy) {

    override fun enqueueImpl(callback: Callback<Result<T, NetworkError>>) {
        proxy.enqueue(ResultCallback(this, callback, converter))
    }

    override fun timeout(): Timeout = proxy.timeout()

    override fun cloneImpl(): ResultCall<T> {
        // Clones the wrapped call so that the copy can be enqueued again; the copy shares the same
        // converter.
        return ResultCall(proxy.clone(), converter)
    }

    /**
     * Both paths report through onResponse with Response.success, so the caller's onFailure is
     * never invoked here. The call passed back is the ResultCall, not the wrapped call.
     */
    private class ResultCallback<T>(
        private val proxy: ResultCall<T>,
        private val callback: Callback<Result<T, NetworkError>>,
        private val converter: ResultCallConverter,
    ) : Callback<T> {

        override fun onFailure(call: Call<T>, t: Throwable) {
            val result = converter.convertFailure<T>(t)
            callback.onResponse(proxy, Response.success(result))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val result = converter.convertResponse(response)
            callback.onResponse(proxy, Response.success(result))
        }
    }
}

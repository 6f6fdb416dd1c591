/*
 * Adapter created by ResultAdapterFactory. responseType reports the body type the factory
 * extracted, and adapt wraps each call in a ResultCall that uses the same converter.
 */
package com.meltavex.events.base.data.network.adapter

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ResultCallAdapter<R>(
    private val type: Type,
    private val converter: ResultCallConverter,
) : CallAdapter<R, Call<Result<R, NetworkError>>> {

    override fun responseType(): Type = type

    override fun adapt(call: Call<R>): Call<Result<R, NetworkError>> {
        return ResultCall(call, converter)
    }
}

/*
 * Retrofit adapter that turns a Call<T> into a call yielding NetworkResponse<T, E>. It passes
 * NetworkResponseCall the converter used to read error bodies as E.
 */
package com.meltavex.events.base.data.network.adapter

import com.meltavex.events.base.data.network.response.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class NetworkResponseAdapter<T : Any, E>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
) : CallAdapter<T, Call<NetworkResponse<T, E>>> {

    /**
     * Returns a type of response T.
     */
    override fun responseType() = successType

    /**
     * Wraps [call] into a call producing NetworkResponse<T, E>.
     */
    override fun adapt(call: Call<T>): Call<NetworkResponse<T, E>> {
        return NetworkResponseCall(call, errorBodyConverter)
    }
}

/*
 * Retrofit adapter factory that claims only return types shaped as Call<Result<...>> and hands
 * them to ResultCallAdapter. Retrofit presents suspend methods as Call<T>, so suspend functions
 * that return Result match too.
 */
package com.meltavex.events.base.data.network.adapter

import com.meltavex.events.base.domain.model.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultAdapterFactory(
    private val converter: ResultCallConverter,
) : CallAdapter.Factory() {

    override fun get(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Extract the upper bound of the generic parameter
        val callType = getRawType(type)
        if (callType == Call::class.java && type is ParameterizedType) {
            val resultType = getParameterUpperBound(0, type)
            // For Call<Result<User, NetworkError>>, the first argument, User, becomes the body
            // type; a raw Result with no type arguments gets Void.
            if (getRawType(resultType) == Result::class.java) {
                return ResultCallAdapter<Any>(
                    type = if (resultType is ParameterizedType)
                        getParameterUpperBound(0, resultType)
                    else
                        Void::class.java,
                    converter = converter
                )
            }
        }

        // Returning null tells Retrofit to try the next registered factory.
        return null
    }
}

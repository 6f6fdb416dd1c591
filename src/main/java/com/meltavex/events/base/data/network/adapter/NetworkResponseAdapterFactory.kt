package com.meltavex.events.base.data.network.adapter

import com.meltavex.events.base.data.network.response.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Returning null for any non-matching return type lets Retrofit fall through to the next
 * registered CallAdapter.Factory.
 */
internal class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // check first that the return type is `ParameterizedType`
        // and that the container is `Call`
        check(Call::class.java == getRawType(returnType)) { return null }
        // A raw Call makes getParameterUpperBound impossible, so this is a hard failure rather
        // than returning null to let other factories try.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // get the first parameter upper bound (the type of `Call<out <Type>>`)
        val responseType = getParameterUpperBound(0, returnType)

        // check if the call's generic type is the NetworkResponse class
        check((NetworkResponse::class.java == getRawType(responseType))) { return null }

        // NetworkResponse must carry both type arguments; index 0 is the success body and index 1
        // the error body.
        check(responseType is ParameterizedType) {
            "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>"
        }

        // Get the success body type (first type argument).
        val successBodyType = getParameterUpperBound(0, responseType)

        // Get the error body type (second type argument).
        val errorBodyType = getParameterUpperBound(1, responseType)

        // Look up a converter for the error body type
        // among the converters registered on the Retrofit instance.
        val errorBodyConverter: Converter<ResponseBody, Any> =
            retrofit.nextResponseBodyConverter(null, errorBodyType, annotations)

        // Only the success type and error converter are passed; the adapter must wrap every
        // outcome, including failures, into NetworkResponse.
        return NetworkResponseAdapter<Any, Any>(
            successType = successBodyType,
            errorBodyConverter = errorBodyConverter
        )
    }
}

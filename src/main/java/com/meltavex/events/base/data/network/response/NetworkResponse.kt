/*
 * Represents a network call outcome as a success body with a cache flag, an API error with a code,
 * or a thrown failure.
 */
package com.meltavex.events.base.data.network.response

sealed class NetworkResponse<out S : Any, out E> {
    data class Success<out S : Any>(val body: S, val fromCache: Boolean) : NetworkResponse<S, Nothing>()
    data class ApiError<out E>(val error: E, val code: Int) : NetworkResponse<Nothing, E>()
    data class NetworkError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}

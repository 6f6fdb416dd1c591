/*
 * flatMap runs the next step only on Success and passes errors through, while map wraps each
 * result in a fresh Success.
 */
@file:JvmName("NetworkResponseKt")

package com.meltavex.events.base.data.network.response

// Composes two functions: applies this one first, then f on its result.
infix fun <A, B, C> ((A) -> B).andThen(f: (B) -> C): (A) -> C = { f(this(it)) }

/**
 * The cache flag is not kept, so Success("5", true).map { it.toInt() } gives Success(5, false).
 */
fun <T : Any, E, S : Any> NetworkResponse<S, E>.map(fn: (S) -> T): NetworkResponse<T, E> {
  return flatMap(fn andThen { NetworkResponse.Success(it, false) })
}

fun <T : Any, E, S : Any> NetworkResponse<S, E>.flatMap(fn: (S) -> NetworkResponse<T, E>): NetworkResponse<T, E> {
  return when (this) {
    is NetworkResponse.ApiError -> NetworkResponse.ApiError(error, code)
    is NetworkResponse.Success -> fn(body)
    is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(error)
  }
}

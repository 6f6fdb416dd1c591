/*
 * onResult branches on the case, onError unwraps a success, and map and flatMap run further steps
 * only on Success, passing failures through.
 */
@file:JvmName("ResultKt")

package com.meltavex.events.base.domain.model

// Composes two functions: applies this one first, then f on its result.
infix fun <A, B, C> ((A) -> B).andThen(f: (B) -> C): (A) -> C = { f(this(it)) }

fun <S, E> Result<S, E>.onResult(
    onSuccess: (Result.Success<S>) -> Unit,
    onFailure: (Result.Failure<E>) -> Unit
): Unit = when (this) {
  is Result.Success -> onSuccess(this)
  is Result.Failure -> onFailure(this)
}

/**
 * Because block returns Nothing, it must throw, so a Failure never comes back as a value.
 */
fun <S, E> Result<S, E>.onError(block: (Result.Failure<E>) -> Nothing): S {
  return when (this) {
    is Result.Success -> success
    is Result.Failure -> block(this)
  }
}

fun <T, S, E> Result<S, E>.map(transform: (S) -> T): Result<T, E> {
  // The success helper used here ignores its receiver and just builds a Success.
  return flatMap(transform andThen this::success)
}

@Suppress("MemberVisibilityCanBePrivate")
inline fun <T, S, E> Result<S, E>.flatMap(transform: (S) -> Result<T, E>): Result<T, E> {
  return when (this) {
    is Result.Success -> transform(success)
    is Result.Failure -> Result.Failure(cause)
  }
}

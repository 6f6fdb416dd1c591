/*
 * Holds either a success value or a failure cause, with helpers to build, test and branch on the
 * case.
 */
package com.meltavex.events.base.domain.model

sealed class Result<out S, out E> {

  // Success
  data class Success<S>(val success: S) : Result<S, Nothing>()

  // Error
  data class Failure<E>(val cause: E) : Result<Nothing, E>()

  /**
   * Both callbacks default to no-ops, so callers may handle just one case.
   */
  fun result(
      fnError: (value: E) -> Unit = {},
      fnSuccess: (value: S) -> Unit = {}
  ): Any = when (this) {
    is Result.Failure -> fnError(cause)
    is Result.Success -> fnSuccess(success)
  }

  // Success
  fun <S> success(s: S) = Result.Success(s)

  // Error
  fun <E> error(e: E) = Result.Failure(e)

  // Status
  fun isSuccess() = this is Success
  fun isFailure() = this is Failure
}

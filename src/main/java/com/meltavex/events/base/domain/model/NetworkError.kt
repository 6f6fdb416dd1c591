/*
 * Sorts network failures into a closed hierarchy: client errors keep the underlying exception,
 * while server and unknown errors carry only an optional message.
 */
package com.meltavex.events.base.domain.model

import retrofit2.HttpException

sealed class NetworkError(open val message: String?) {

  sealed class ClientError(
      message: String?, val cause: Exception
  ) : NetworkError(message) {

    class NetworkConnectionError(
        message: String?, cause: Exception
    ) : ClientError(
        message, cause
    )

    class ResponseParseError(
        message: String?, cause: Exception
    ) : ClientError(
        message, cause
    )

    class HttpError(
        message: String?, cause: HttpException
    ) : ClientError(
        message, cause
    )
  }

  /**
   * Unlike its siblings, it is open, so other server error kinds can extend it.
   */
  open class ServerError(message: String?) : NetworkError(message)

  class UnknownError(message: String?, cause: Throwable? = null) : NetworkError(message)
}

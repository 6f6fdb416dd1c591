/*
 * Turns Retrofit outcomes into Result values with NetworkError failures for the
 * ResultCallConverter adapter. convertResponse handles responses that arrived: a 2xx status wraps
 * the body in Success, and any other status goes through getServerFailure. That method switches on
 * the status code and, for 400 and 500, reads the "message" field of the JSON error body and
 * compares it with ApiErrorCodes. convertFailure handles calls that threw before any response
 * existed and sorts the throwable by type. Each error body is read at most once per response,
 * because reading it consumes it.
 */
package com.meltavex.events.core.data.network

import com.meltavex.events.base.data.network.adapter.ResultCallConverter
import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class EventsResultCallConverter : ResultCallConverter {

    override fun <S> convertResponse(response: Response<S>): Result<S, NetworkError> {
        return if (response.isSuccessful) {
            try {
                @Suppress("UNCHECKED_CAST")
                Result.Success(response.body() as S)
            } catch (exception: java.lang.Exception) {
                // Any exception raised while taking the body is reported as a parse error that
                // carries its message and cause, instead of being thrown.
                Result.Failure(
                    NetworkError.ClientError.ResponseParseError(
                        exception.message,
                        exception
                    )
                )
            }
        } else {
            response.getServerFailure()
        }
    }

    override fun <S> convertFailure(t: Throwable): Result<S, NetworkError> {

        // Retrofit raises HttpException for a non-2xx status, and IOException covers timeouts and
        // dropped or refused connections; any other throwable becomes UnknownError.
        return if (t is HttpException) {
            Result.Failure(NetworkError.ClientError.HttpError(t.message, t))
        } else if (t is IOException) {
            Result.Failure(NetworkError.ClientError.NetworkConnectionError(t.message, t))
        } else {
            Result.Failure(NetworkError.UnknownError(t.message, t))
        }
    }

    private fun <S> Response<S>.getServerFailure(): Result<S, NetworkError> {

        // 404 maps to InvalidLinkError without reading the body. Matching depends on the status
        // code: a 500 whose message is "Share expired" yields UnknownError("Share expired"),
        // because that text is only recognised on 400. Other codes, such as 401 or 503, keep the
        // body's message in UnknownError.
        val networkError: NetworkError = when (this.code()) {
            400 -> this.getServerFailure400()
            404 -> EventsServerError.InvalidLinkError
            500 -> this.getServerFailure500()
            else -> NetworkError.UnknownError(getErrorMessageOrNull())
        }
        return Result.Failure(networkError)
    }

    // The error body can only be read once, so the message is kept for the fallback.
    private fun <S> Response<S>.getServerFailure400(): NetworkError {

        return when (val message = this.getErrorMessageOrNull()) {
            ApiErrorCodes.SHARE_EXPIRED_ERROR_CODE -> EventsServerError.ShareExpiredError
            else -> NetworkError.UnknownError(message)
        }
    }

    private fun <S> Response<S>.getServerFailure500(): NetworkError {

        // Two different 500 messages are told apart here; an unmatched or missing message falls
        // back to an UnknownError that carries it, possibly null.
        return when (val message = this.getErrorMessageOrNull()) {
            ApiErrorCodes.INVALID_LINK_ERROR_CODE -> EventsServerError.InvalidLinkError
            ApiErrorCodes.SHARE_NOT_FOUND_ERROR_CODE -> EventsServerError.ShareNotFoundError
            else -> NetworkError.UnknownError(message)
        }
    }

    /**
     * Reads and consumes the error body, and returns null when there is no body or the JSON lacks
     * "message". A body that is not JSON also returns null.
     */
    private fun <S> Response<S>.getErrorMessageOrNull(): String? {
        return errorBody()?.let {
            try {
                // string() reads the whole body into memory and closes it, and a non-JSON body
                // such as plain text makes the JSONObject constructor throw JSONException.
                val jsonObj = JSONObject(it.string()).let { jsonObject ->
                    if (jsonObject.has("message")) jsonObject else null
                }
                jsonObj?.getString("message")
            } catch (exception: JSONException) {
                null
            }
        }
    }
}

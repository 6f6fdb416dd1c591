/*
 * Maps network errors to UI errors. Server errors and client errors each go to their own mapper.
 * Any other NetworkError shows its own message, or a generic unknown-error string when that
 * message is null.
 */
package app.error.map

import api.ApiServerError
import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.NetworkError.ClientError
import com.meltavex.events.base.domain.model.NetworkError.ServerError
import commonstrings.CommonStringIds
import eventstrings.EventStringIds
import uierror.UiError

fun ServerError.toServerUiError(): UiError {
    // Throws IllegalArgumentException for a ServerError that is not an ApiServerError, so only
    // that kind may be passed here.
    require(this is ApiServerError)
    return when (this) {
        ApiServerError.Timeout -> UiError.Resource(CommonStringIds.SERVER_UNAVAILABLE)
        // Maintenance and Unknown both show the same generic server-error string.
        ApiServerError.Maintenance -> UiError.Resource(CommonStringIds.SERVER_ERROR)
        ApiServerError.Unknown -> UiError.Resource(CommonStringIds.SERVER_ERROR)
    }
}

fun ClientError.toClientUiError(): UiError {
    return when (this) {
        is ClientError.ResponseParseError -> UiError.Resource(EventStringIds.RESPONSE_PARSE_ERROR)
        is ClientError.NetworkConnectionError -> UiError.Resource(EventStringIds.NETWORK_CONNECTION_ERROR)
        is ClientError.HttpError -> UiError.Resource(EventStringIds.HTTP_ERROR)
    }
}

fun NetworkError.toUiError(): UiError {
    return when (this) {
        is ServerError -> toServerUiError()
        is ClientError -> toClientUiError()
        else -> message?.let {
            UiError.Message(it)
        } ?: UiError.Resource(CommonStringIds.UNKNOWN_ERROR)
    }
}

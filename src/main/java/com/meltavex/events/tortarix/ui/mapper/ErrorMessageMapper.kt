/*
 * Turns a NetworkError into UiText for display. Client and server errors go to their own mappers.
 * Any other error shows its own message, or a default resource string when that message is null.
 */
package com.meltavex.events.tortarix.ui.mapper

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.core.data.network.EventsServerError
import com.meltavex.events.core.platform.util.UiText
import com.meltavex.events.tortarix.R

fun NetworkError.getErrorMessage(): UiText = when (this) {
    is NetworkError.ClientError -> getClientFailureErrorMessage()
    is NetworkError.ServerError -> getServerFailureErrorMessage()
    else -> message?.let { UiText.DynamicString(it) }
        ?: UiText.ResourceString(R.string.default_error_cause_message)
}

/**
 * Each client error kind maps to a string from the shared core resources.
 */
fun NetworkError.ClientError.getClientFailureErrorMessage(): UiText = when (this) {
    is NetworkError.ClientError.HttpError -> {
        UiText.ResourceString(com.meltavex.core_resources.R.string.server_not_responding)
    }
    is NetworkError.ClientError.NetworkConnectionError -> {
        UiText.ResourceString(com.meltavex.core_resources.R.string.network_connection_error)
    }
    is NetworkError.ClientError.ResponseParseError -> {
        UiText.ResourceString(com.meltavex.core_resources.R.string.response_parse_error)
    }
}

fun NetworkError.ServerError.getServerFailureErrorMessage(): UiText {
    // require throws IllegalArgumentException for any server error that is not an
    // EventsServerError. After that check, the when lists only the EventsServerError cases.
    require(this is EventsServerError)
    return when (this) {
        EventsServerError.InvalidLinkError -> UiText.ResourceString(R.string.invalid_link)
        // Expired and missing shares show the same message.
        EventsServerError.ShareExpiredError,
        EventsServerError.ShareNotFoundError -> {
            UiText.ResourceString(R.string.item_is_no_longer_available)
        }
    }
}

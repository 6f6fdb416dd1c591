/*
 * Message-less server errors that the converter returns as singletons, so callers can match them
 * with when or identity checks.
 */
package com.meltavex.events.core.data.network

import com.meltavex.events.base.domain.model.NetworkError

sealed class EventsServerError(message: String? = null) : NetworkError.ServerError(message) {

    object InvalidLinkError : EventsServerError()

    object ShareNotFoundError : EventsServerError()

    object ShareExpiredError : EventsServerError()
}

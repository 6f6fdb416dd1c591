package com.meltavex.events.base.domain.manager

/**
 * Turns an error into what the user sees (a message, or a logout on a lost session).
 */
interface ErrorHandlerManager {

    fun handleError(error: Throwable)

    fun handle(error: Throwable) = handleError(error)
}

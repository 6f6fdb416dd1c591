package com.meltavex.events.base.platform.event

/**
 * Wraps a LiveData value that must be handled once, e.g. a navigation request.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** Returns the content once; later calls return null. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** Returns the content whether or not it was handled. */
    fun peekContent(): T = content
}

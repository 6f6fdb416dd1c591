package com.meltavex.events.base.platform.event

import androidx.lifecycle.Observer

/** Passes an Event's content to onEventUnhandledContent only if it was not handled yet. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}

/*
 * Base type for one-time events, with NoEvent meaning nothing to emit.
 */
package com.meltavex.events.base.platform.ui.mvi

abstract class Event {
    object NoEvent : Event()
}

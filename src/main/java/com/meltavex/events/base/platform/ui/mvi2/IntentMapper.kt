package com.meltavex.events.base.platform.ui.mvi2

/**
 * Converts an incoming intent into the Action to process.
 */
interface IntentMapper<Intent, Action> {
    /**
     * Maps and return the next [Action].
     * @param intent supplies the intent to map
     * @return action has been mapped
     */
    fun mapToAction(intent: Intent): Action
}

/*
 * Describes where a side effect runs: an optional scope and a dispatcher.
 */
package com.meltavex.events.base.platform.ui.mvi2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface SideEffectInterface {
    val coroutineScope: CoroutineScope?
    val dispatcher: CoroutineDispatcher
}

/*
 * Gives out the coroutine dispatchers in one place: Main for UI work, IO for blocking work, and
 * Default for CPU-bound work.
 */
package com.meltavex.events.base.platform.ui.mvi2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
    fun cpuBoundDispatcher(): CoroutineDispatcher = Dispatchers.Default
}

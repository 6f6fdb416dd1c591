/*
 * Sealed Event base for the viewer; this file declares no subclasses.
 */
package com.meltavex.events.tortarix.ui.mvi

import com.meltavex.events.base.platform.ui.mvi.Event

sealed class ViewerEvent : Event()

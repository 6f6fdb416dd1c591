/*
 * Each helper is an is-check, so it matches its named subtype of Reloadable.State and any subclass
 * of it.
 */
package com.meltavex.events.tortarix.ui.mvi.actor

import com.meltavex.events.core.platform.util.Reloadable

// The state checks the actors make before they act.

internal fun Reloadable.State.isLoading() = this is Reloadable.State.Loading

internal fun Reloadable.State.isIdle() = this is Reloadable.State.Idle

internal fun Reloadable.State.isError() = this is Reloadable.State.Error

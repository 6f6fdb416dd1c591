/*
 * Base type for the screen states in the first MVI set of types.
 */
package com.meltavex.events.base.platform.ui.mvi

abstract class State

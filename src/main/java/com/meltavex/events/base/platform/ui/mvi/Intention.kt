/*
 * Base type for the intentions that come from the user interface.
 */
package com.meltavex.events.base.platform.ui.mvi

abstract class Intention

/*
 * Marker type for actions in the second MVI set of types.
 */
package com.meltavex.events.base.platform.ui.mvi2

interface Action

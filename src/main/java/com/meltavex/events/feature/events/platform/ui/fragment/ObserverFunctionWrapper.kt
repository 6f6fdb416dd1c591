/*
 * Adapts a plain function to a LiveData Observer, with wrappers of the same function comparing
 * equal.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality by wrapped function lets a second wrapper of the same lambda match an observer
     * already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

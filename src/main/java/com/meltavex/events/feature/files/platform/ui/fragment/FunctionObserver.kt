/*
 * Wraps a plain function as a LiveData Observer that passes each changed value to that function.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Exposing the wrapped function lets equals compare it with the function inside another
     * FunctionAdapter observer.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function, so two observers that equals treats as the same also share a
     * hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Adapts a Boolean-returning lambda to AppBarConfig.OnNavigateUpListener, and through
 * FunctionAdapter makes equality and hashing follow the wrapped lambda, so two wrappers around one
 * lambda compare equal.
 */
package function

import kotlin.jvm.internal.FunctionAdapter
import navigation.AppBarConfig

class BooleanFunctionWrapper(private val function: () -> Boolean) : AppBarConfig.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfig.OnNavigateUpListener && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

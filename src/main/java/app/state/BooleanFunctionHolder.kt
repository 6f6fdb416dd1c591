/*
 * Wraps a Boolean lambda as a b_2.b_3 whose a() calls the lambda. FunctionAdapter exposes the
 * lambda so that equality and hashing follow the wrapped function.
 */
package app.state

import G3.b_2
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionHolder(private val function: () -> Boolean) :
    b_2.b_3, FunctionAdapter {
    override fun a(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    // Two holders are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is b_2.b_3 && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

package app.common.wrapper

import condition.ConditionHost

// Exposes a boolean lambda as a Condition; instances are equal when they wrap the same function.
class FunctionAdapter(private val function: () -> Boolean) : ConditionHost.Condition,
    kotlin.jvm.internal.FunctionAdapter {
    override fun isMet(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality needs the other side to be both a Condition and a function adapter, and to wrap an
     * equal function delegate.
     */
    override fun equals(other: Any?) =
        other is ConditionHost.Condition && other is kotlin.jvm.internal.FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so equal adapters hash alike, in line with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}

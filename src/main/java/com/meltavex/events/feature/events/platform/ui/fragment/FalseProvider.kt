/*
 * Stateless function object that returns false on every invocation.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

private object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}

/*
 * A shared, stateless function that returns false whenever it is invoked.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

object FalseSupplier : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}

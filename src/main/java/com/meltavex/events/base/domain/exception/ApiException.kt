/*
 * Throwable that pairs an untyped error payload with an integer code.
 */
package com.meltavex.events.base.domain.exception

class ApiException (
    val error: Any?,
    val code: Int
) : Throwable()

/*
 * Forwards each log call to Timber at the matching priority, while the level queries report fixed
 * flags that nothing in this class ever changes.
 */
package com.meltavex.events.core.platform

import com.meltavex.events.base.platform.Logger

import timber.log.Timber

/**
 * Implementation of Logger
 */
class LoggerImpl : Logger {

    /**
     * These private vars have no setter here, so every is...Enabled query returns false; callers
     * that check them before logging would log nothing.
     */
    private var isDebugEnabled = false
    private var isInfoEnabled = false
    private var isWarnEnabled = false
    private var isErrorEnabled = false

    override fun isDebugEnabled(): Boolean = isDebugEnabled
    override fun isInfoEnabled(): Boolean = isInfoEnabled
    override fun isWarnEnabled(): Boolean = isWarnEnabled
    override fun isErrorEnabled(): Boolean = isErrorEnabled

    override fun v(message: String) {
        Timber.v(message)
    }

    override fun d(message: String) {
        Timber.d(message)
    }

    override fun i(message: String) {
        Timber.i(message)
    }

    override fun w(message: String) {
        Timber.w(message)
    }

    override fun e(message: String) {
        Timber.e(message)
    }

    /**
     * Only the throwable's message is folded into the text, so no stack trace reaches Timber; a
     * null throwable or message yields "Message: null".
     */
    override fun e(e: Throwable?, message: String) {
        Timber.e("$message Message: ${e?.message}")
    }
}

/*
 * Callback that setUrl invokes on the main thread just before starting a load.
 */
package com.meltavex.events.utils.bindingadapter

interface LoadImageListener {

    fun onLoad()
}

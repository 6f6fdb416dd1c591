/*
 * Declares a single call that hands a URL off for sharing.
 */
package com.meltavex.events.domain.manager

interface ShareFilesUrlManager {

    fun share(url: String)

}

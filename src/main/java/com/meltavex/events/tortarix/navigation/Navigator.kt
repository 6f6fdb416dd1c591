/*
 * Carries navigation requests from callers to a collector through a shared flow: navigateTo emits
 * a NavTarget, and the collector of sharedFlow reads its route and argument bundle. One instance
 * is injected per SharePreviewScope, so emitters and the collector share the same flow.
 */
package com.meltavex.events.tortarix.navigation

import android.os.Bundle
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.di.SharePreviewScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@SharePreviewScope
class Navigator @Inject constructor() {

    sealed class NavTarget(val route: String) {

        object ViewerScreen: NavTarget(route = "viewerScreen")

        data class PhotoViewerScreen(val shareFile: ShareFile,) : NavTarget(route = "photoViewerScreen") {
            override fun getArgsBundle(): Bundle = super.getArgsBundle().apply {
                putParcelable("shareFile", shareFile)
            }
        }

        data class VideoViewerScreen(val shareFile : ShareFile) : NavTarget(route = "videoViewerScreen") {
            override fun getArgsBundle(): Bundle = super.getArgsBundle().apply {
                putParcelable("shareFile", shareFile)
            }
        }

        /**
         * Back has an empty route.
         */
        object Back: NavTarget(route = "")

        /**
         * The base bundle is empty; the photo and video targets add their file under the key
         * shareFile.
         */
        open fun getArgsBundle(): Bundle = Bundle()
    }

    /**
     * There is no replay and one extra buffer slot, so tryEmit never suspends and targets emitted
     * while nothing collects are not kept.
     */
    private val _sharedFlow = MutableSharedFlow<NavTarget>(extraBufferCapacity = 1)
    val sharedFlow: SharedFlow<NavTarget> = _sharedFlow.asSharedFlow()

    fun navigateTo(navTarget: NavTarget) {
        _sharedFlow.tryEmit(navTarget)
    }

}

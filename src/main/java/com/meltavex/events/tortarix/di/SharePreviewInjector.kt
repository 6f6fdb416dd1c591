/*
 * Builds a new SharePreviewComponent on every call, wired to the application's component, and
 * injects the given activity.
 */
package com.meltavex.events.tortarix.di

import com.meltavex.events.EventsApplication
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity

object SharePreviewInjector {
    fun inject(activity: SharePreviewActivity) {
        DaggerSharePreviewComponent.builder()
            .applicationComponent(EventsApplication.instance.applicationComponent)
            .build().inject(activity)
    }
}

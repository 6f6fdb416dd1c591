/*
 * Fills the activity's injected members by building a share-preview component on top of the
 * application-wide component and injecting with it.
 */
package app.di3

import com.meltavex.events.EventsApplication
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity

object SharePreviewInjector {
    fun inject(activity: SharePreviewActivity) {
        SharePreviewComponent.builder()
            .dependencies(EventsApplication.getInstance().getApplicationComponent())
            .build()
            .inject(activity)
    }
}

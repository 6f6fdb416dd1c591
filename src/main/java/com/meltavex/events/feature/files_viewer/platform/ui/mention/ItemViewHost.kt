/*
 * Keeps at most one popup per host. show() builds it from createView() the first time and calls
 * update() on later calls. dismiss() closes it, clears the reference and calls destroyView().
 * isShowing stays true from the first show() until dismiss().
 */
package com.meltavex.events.feature.files_viewer.platform.ui.mention

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Shows the view a subclass creates in a popup under an anchor view; an item picked there goes
 * to the provider, and the query typed in the anchor comes in through onQueryChanged.
 */
abstract class ItemViewHost(val context: Context) {

    interface ItemProvider {
        fun onItem(item: Any)
    }

    /**
     * Null means no popup is up; isShowing reads only this field.
     */
    private var popup: PopupWindow? = null

    val isShowing: Boolean
        get() = popup != null

    abstract fun createView(): ViewGroup

    abstract fun update()

    abstract fun destroyView()

    abstract fun setProvider(provider: ItemProvider)

    abstract fun setDataSetObserver(observer: DataSetObserver)

    open fun onQueryChanged(query: CharSequence) {}

    fun show(anchor: View) {
        // The height is in pixels, derived from HEIGHT_DP. For example, at density 2.0 the popup
        // is 160 * 2.0 = 320 pixels tall, and it is as wide as the anchor at the moment of the
        // call.
        if (popup == null) {
            // A set height, so that the popup opens above an anchor with too little room below it
            // (the comment field stands at the bottom of the screen).
            popup = PopupWindow(createView(), anchor.width, (HEIGHT_DP * anchor.resources.displayMetrics.density).toInt())
                .apply { showAsDropDown(anchor) }
        } else {
            update()
        }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
        // destroyView runs on every dismiss, even when popup was already null.
        destroyView()
    }

    private companion object {
        /**
         * Given in dp and converted to pixels with the display density in show().
         */
        const val HEIGHT_DP = 160
    }
}

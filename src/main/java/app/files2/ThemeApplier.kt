/*
 * Makes an Activity window draw under a transparent status bar. Soft input resizes the layout, the
 * system UI flags request a fullscreen stable layout, and the translucent-status flag is cleared
 * before the status bar color is set.
 */
package app.files2

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

object ThemeApplier {
    fun configureWindow(activity: Activity) {
        val window = activity.window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val flags = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags

        // statusBarColor only takes effect while FLAG_TRANSLUCENT_STATUS is cleared, so the flag
        // must be cleared first.
        setWindowFlag(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Edits a copy of the layout params and writes it back, because the window only applies
     * changed flags when its attributes are set again.
     */
    private fun setWindowFlag(win: Window, bits: Int, on: Boolean) {
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}

/*
 * Makes an Activity's status bar transparent, with content laid out behind it, and resizes the
 * window for the soft keyboard. setWindowFlag edits the window attributes by setting or clearing a
 * single flag bit.
 */
package com.meltavex.events.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

@Suppress("DEPRECATION")
fun makeTransparentStatusBar(activity: Activity) {
    activity.window.apply {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        statusBarColor = Color.TRANSPARENT
    }
}

private fun Window.setWindowFlag(flag: Int, on: Boolean) {
    val winParams = attributes
    if (on) {
        winParams.flags = winParams.flags or flag
    } else {
        // ANDing with the inverted mask removes only the given flag and keeps every other bit.
        winParams.flags = winParams.flags and flag.inv()
    }
    attributes = winParams
}

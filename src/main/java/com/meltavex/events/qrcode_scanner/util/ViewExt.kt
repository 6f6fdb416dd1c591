/*
 * Finds views by id in activities and fragments, failing fast when none matches, and reads the
 * status bar height in pixels.
 */
package com.meltavex.events.qrcode_scanner.util

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun <T : View> Activity.bindView(@IdRes idRes: Int): T {
    return findViewById<T>(idRes)!!
}

fun <T : View> Fragment.bindView(@IdRes idRes: Int): T {
    // Throws if the fragment has no view yet or if the id matches nothing.
    return view!!.findViewById<T>(idRes)!!
}

/**
 * The status bar height from the platform dimension, or 24dp when the platform has none.
 */
fun getStatusBarHeight(context: Context): Int {
    val resources = context.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        // At density 2.5 this fallback gives 60 px.
        Math.ceil((24 * resources.displayMetrics.density).toDouble()).toInt()
    }
}

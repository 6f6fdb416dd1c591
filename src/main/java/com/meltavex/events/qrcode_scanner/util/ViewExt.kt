package com.meltavex.events.qrcode_scanner.util

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun <T : View> Activity.bindView(@IdRes idRes: Int): T {
    return findViewById(idRes)
}

fun <T : View> Fragment.bindView(@IdRes idRes: Int): T {
    // Valid only once the fragment's view exists; otherwise view!! throws.
    return view!!.findViewById(idRes)
}

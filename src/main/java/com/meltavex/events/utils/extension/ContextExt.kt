/*
 * Context helpers for system services, resources, toasts, finding the host Activity and opening
 * links; the plain-function forms give Java callers a version without an extension receiver.
 */
package com.meltavex.events.utils.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

/**
 * Null when no network is active.
 */
fun Context.getNetworkInfo(): NetworkInfo? =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

fun Context.getWifiManager(): WifiManager =
    applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

fun Context.stringArray(@ArrayRes arrayRes: Int): Array<String> = resources.getStringArray(arrayRes)

fun showToastMessage(context: Context, @StringRes message: Int) =
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/** The activity this context belongs to, unwrapping ContextWrappers; null if there is none. */
fun Context.findActivity(): Activity? {
    var context = this
    // Walks baseContext links: a ContextThemeWrapper around an Activity yields that Activity,
    // while the Application ends at a base that is not a wrapper and gives null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; throws
 * ActivityNotFoundException if no app can view the link.
 */
fun Context.openUrl(link: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/**
 * The JVM name keeps this from sharing one JVM signature with the extension above.
 */
@JvmName("openUrlWith")
fun openUrl(context: Context, link: String) = context.openUrl(link)

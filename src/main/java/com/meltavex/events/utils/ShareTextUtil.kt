/*
 * Opens a system share chooser for plain text. It lists every activity that can take ACTION_SEND
 * text/plain, except those in packages named in a string-array resource. share builds one explicit
 * intent per allowed activity, makes the first the chooser's target and passes the rest as initial
 * intents. On API 22 to 28, when both a Lifecycle and a callback are given, a broadcast receiver
 * is registered once the lifecycle reaches ON_CREATE. The chooser's PendingIntent then sends
 * ACTION_APP_CHOOSER with the picked component, and the receiver turns it into an app label,
 * reports it and unregisters itself.
 */
package com.meltavex.events.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.meltavex.events.utils.extension.stringArray
import timber.log.Timber

class ShareTextUtil(private val context: Context) {
    /**
     * Method shows app chooser without chosen apps
     * [text] is text that would be shared
     * [titleRes] is a title of chooser Activity
     * [arrayRes] is string array resource, which contains package's names of the apps to exclude
     */
    fun share(
        text: CharSequence,
        @StringRes titleRes: Int,
        @ArrayRes arrayRes: Int,
        lifecycle: Lifecycle? = null,
        chosenAppName: ((String) -> Unit)? = null
    ): Boolean {
        return try {
            // Package names are matched exactly against this array; an empty array excludes
            // nothing.
            val excludedPackages = context.stringArray(arrayRes)
            val intent = Intent(Intent.ACTION_SEND).apply { type = "text/plain" }
            // Flag 0 returns every matching activity; this generic intent is used only for this
            // query and as the source of the MIME type.
            val apps = context.packageManager.queryIntentActivities(intent, 0)

            if (apps.isNotEmpty()) {
                val targetedShareIntents = mutableListOf<Intent>()
                apps.forEach { app ->
                    val packageName = app.activityInfo.packageName
                    // An excluded package drops all of its activities, since the check is on the
                    // package and not the activity name.
                    if (packageName !in excludedPackages) {
                        val targetedShare = Intent(Intent.ACTION_SEND).apply {
                            type = intent.type
                            putExtra(Intent.EXTRA_TEXT, text)
                            component = ComponentName(packageName, app.activityInfo.name)
                        }
                        targetedShareIntents.add(targetedShare)
                    }
                }

                val chooserTitle = context.getString(titleRes)
                // If every resolved app is excluded, the list is empty, removeAt(0) throws and
                // share returns false from the catch. With three allowed apps, for example, the
                // first becomes the chooser target and the other two go into
                // EXTRA_INITIAL_INTENTS.
                val chooserIntent = targetedShareIntents.removeAt(0).run {
                    when {
                        // Above Android P the chooser is built without an IntentSender, so no
                        // chosen-app callback is wired on this path.
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> Intent.createChooser(this, chooserTitle)
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                            // This runs before the PendingIntent is built, so a receiver can be
                            // set up to hear the chooser's report. It does nothing unless both
                            // lifecycle and callback are given.
                            registerReceiver(context, lifecycle, chosenAppName)
                            val receiverIntent = Intent(ACTION_APP_CHOOSER)
                            // The broadcast intent stays mutable so the chooser can add the chosen
                            // component. FLAG_UPDATE_CURRENT reuses request code 0 across calls.
                            val pendingAction = PendingIntent.getBroadcast(
                                context,
                                0,
                                receiverIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            Intent.createChooser(this, chooserTitle, pendingAction.intentSender)
                        }
                        else -> Intent.createChooser(this, chooserTitle)
                    }
                }
                // NEW_TASK lets startActivity succeed when context is not an Activity.
                chooserIntent
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let(context::startActivity)
            }
            // Also true when no app resolves the intent, even though no chooser was shown.
            true
        } catch (throwable: Throwable) {
            // Any failure, including a missing resource or activity, is swallowed and reported
            // only as false.
            false
        }
    }

    private fun registerReceiver(
        context: Context,
        lifecycle: Lifecycle?,
        chosenAppName: ((String) -> Unit)?
    ) {
        // Without either argument there is nothing to report to, so no receiver is registered.
        if (lifecycle == null || chosenAppName == null) return
        lifecycle.addObserver(object : LifecycleObserver {
            // An observer added after ON_CREATE still receives that event as it catches up to the
            // current state, so registration happens whether share is called before or after
            // creation.
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                context.registerReceiver(
                    getBroadcastReceiver(context, chosenAppName),
                    IntentFilter(ACTION_APP_CHOOSER)
                )
            }
        })
    }

    /**
     * The receiver handles a single broadcast: it unregisters itself after the first
     * ACTION_APP_CHOOSER it gets, whether or not a component came with it.
     */
    internal fun getBroadcastReceiver(
        context: Context,
        chosenAppName: (String) -> Unit
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                val componentName = intent.getParcelableExtra<ComponentName>(
                    Intent.EXTRA_CHOSEN_COMPONENT
                )

                componentName?.run {
                    // Falls back to the component's short string, such as
                    // "com.example/.ShareActivity", when the label is null or empty.
                    val appName = getAppLabel(receiverContext, packageName).takeUnless {
                        it.isNullOrEmpty()
                    } ?: flattenToShortString()
                    Timber.d("Message was shared via %s", appName)
                    chosenAppName(appName)
                }
                receiverContext.unregisterReceiver(this)
            }
        }
    }

    /**
     * Returns null when the package cannot be found; the error is logged, not thrown.
     */
    private fun getAppLabel(context: Context, appPackage: String): String? {
        var appLabel: String? = null

        try {
            context.packageManager.let { pm ->
                val applicationInfo = pm.getApplicationInfo(appPackage, 0)
                appLabel = pm.getApplicationLabel(applicationInfo).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Can't get app info by package: %s", appPackage)
        }
        return appLabel
    }

    companion object {
        /**
         * Serves as both the broadcast's action and the receiver's filter, so the two always
         * match.
         */
        const val ACTION_APP_CHOOSER = "ACTION_APP_CHOOSER"
    }
}

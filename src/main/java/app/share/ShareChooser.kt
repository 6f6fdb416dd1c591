package app.share

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import app.featuretoggle.FeatureFlag
import app.featuretoggle.FeatureRegistry
import app.log.Logger
import app.share.invite.InviteDialogBuilder
import app.share.invite.InviteDialogStyle
import java.util.Locale

/**
 * Helper class for handling sharing functionality with chooser intent or custom invite dialog.
 * The class manages the creation of share intents and handles the displaying of either
 * an Android system chooser or a custom invite dialog based on feature flags.
 *
 * @param activity The activity context required for creating intents, dialogs, and accessing app resources
 */
abstract class ShareChooser(
    protected val activity: Activity
) {
    private var receiver: ChooserReceiver? = null

    open fun share(url: String) {
        if (FeatureRegistry.instance.isEnabled(FeatureFlag.CUSTOM_INVITE_DIALOG)) {
            shareViaInviteDialog(url)
        } else {
            shareViaChooser(url)
        }
    }

    /**
     * Safe to call repeatedly; a null receiver makes this a no-op.
     */
    open fun unregisterReceiver() {
        receiver?.let { r ->
            activity.unregisterReceiver(r)
            receiver = null
        }
    }

    protected open fun getExcludedPackages(): MutableList<String> {
        return mutableListOf(
            "com.meltavex.storage",
            "com.android.bluetooth",
            "com.google.android.apps.docs",
            "com.google.android.apps.translate",
            "com.skype.raider",
            "org.axel.wallet",
            "com.mobisystems.fileman",
            "com.nemo.vidmate",
            "com.lenovo.anyshare.gps",
            "com.netqin.ps",
            "com.dropbox.android",
            "com.ghisler.android.TotalCommander",
            "org.videolan.vlc",
            "com.adobe.reader"
        )
    }

    protected open fun shareViaInviteDialog(url: String) {
        registerReceiverOnce()
        val sendIntent = createShareIntent(url = buildShareText(url))
        InviteDialogBuilder(activity)
            .setIntent(sendIntent)
            .setChooserTitle(getChooserTitle())
            .setSubmitText(getDialogSubmitText())
            .setStyle(InviteDialogStyle.DEFAULT)
            .setMessage(getMessage())
            .setUrl(url)
            .setDescription(getDialogDescription())
            .setTitle(getDialogTitle())
            .setExcludedPackages(getExcludedPackages())
            .show()
    }

    protected open fun shareViaChooser(url: String) {
        val shareText = buildShareText(url)
        var intent = createShareIntent(shareText)
        // Get resolved activities and extract info for all
        val pm = activity.packageManager
        val resInfo = pm.queryIntentActivities(intent, 0)
        // If there are activities available to share...
        if (resInfo.isNotEmpty()) {
            // Create a list to store the specific app intents
            val targetedSendIntents: MutableList<Intent> = mutableListOf()
            // Loop through all resolved apps (e.g., email, Instagram)
            for (info in resInfo) {
                val appPackage = info.activityInfo.packageName // Extract the package name
                val appTitle = info.loadLabel(pm).toString().lowercase(Locale.getDefault()) // Extract the app label
                // Exclude specific apps from the list
                if (getExcludedPackages().contains(appPackage) || appTitle.contains("wi-fi")) continue
                // Create a targeted intent for each resolved app
                val targetedShareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    component = ComponentName(appPackage, info.activityInfo.name)
                    // Mail clients get a separate subject and an HTML-parsed link appended to the
                    // message with a CRLF break, instead of the plain share text.
                    if (appPackage == "com.google.android.gm" || appPackage == "com.android.email") {
                        val link = "<a href=$url>$url</a>"
                        val linkSf: Spanned? = Html.fromHtml(link)
                        putExtra(Intent.EXTRA_SUBJECT, getEmailSubject())
                        putExtra(Intent.EXTRA_TEXT, getMessage() + "\r\n" + linkSf)
                    } else {
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    }
                }
                targetedSendIntents.add(element = targetedShareIntent) // Add the app-specific intent
            }
            val versionSdk = Build.VERSION.SDK_INT
            // Registered before launching so the chosen-component broadcast is not missed.
            registerReceiverOnce()
            val v = Intent("ACTION_APP_CHOOSER").setPackage(activity.packageName)
            // The chooser reports the picked component to this broadcast; FLAG_UPDATE_CURRENT
            // reuses request code 0 so repeated shares share one PendingIntent.
            val mIntent = PendingIntent.getBroadcast(activity, 0, v, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            // Above API 28 the generic send intent is the chooser target; otherwise the first
            // targeted intent is moved out of the list to become the target, or the generic send
            // intent is used when no targeted intents remain after exclusions.
            val chooserIntent = if (versionSdk > 28) {
                Intent.createChooser(intent, getChooserTitle(), mIntent.intentSender)
            } else {
                val last = targetedSendIntents.removeFirstOrNull() ?: intent
                Intent.createChooser(last, getChooserTitle(), mIntent.intentSender)
            }
            // Start the chooser with the list of targeted intents
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedSendIntents.toTypedArray())
            // Launch the chooser dialog
            activity.startActivity(chooserIntent)
        }
    }

    protected abstract fun getDialogTitle(): String
    protected abstract fun getDialogDescription(): String
    protected abstract fun getDialogSubmitText(): String
    protected abstract fun getChooserTitle(): String
    protected abstract fun getEmailSubject(): String
    protected abstract fun getMessage(): String
    protected abstract fun onSend(url: String)

    /**
     * At most one receiver is held; repeated shares before a callback reuse it.
     */
    private fun registerReceiverOnce() {
        if (receiver == null) {
            val filter = IntentFilter("ACTION_APP_CHOOSER")
            receiver = ChooserReceiver { url -> this@ShareChooser.onSend(url) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Flag value 4 is passed as the receiver export flag required from Tiramisu on.
                activity.registerReceiver(receiver, filter, 4)
            } else {
                activity.registerReceiver(receiver, filter)
            }
        }
    }

    private inner class ChooserReceiver(
        private val callback: (String) -> Unit
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val clickedComponent =
                intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            if (clickedComponent != null) {
                val appName = getAppLabel(context, clickedComponent.packageName)
                val displayName =
                    if (TextUtils.isEmpty(appName)) clickedComponent.flattenToShortString() else appName
                // appName is non-empty here or the flattened component name is used, so the
                // callback always gets text.
                callback(displayName!!)
            }
            // Each broadcast unregisters the receiver, so the next share registers a fresh one.
            unregisterReceiver()
        }
    }
    private fun createShareIntent(url: String): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
    }

    /**
     * Example: message "Join me" and url "u" give "Join me\nu".
     */
    private fun buildShareText(url: String): String {
        return getMessage() + "\n" + url
    }


    companion object {
        /**
         * Returns the label of the application with the specified package name.
         *
         * @param context The context to use to get package information
         * @param packageName The package name of the application
         * @return The application label, or `null` if the package is not installed
         */
        private fun getAppLabel(context: Context, packageName: String): String? {
            val packageManager: PackageManager = context.packageManager
            return try {
                // NameNotFoundException for an uninstalled package is logged and turned into null.
                val packageInfo = packageManager.getApplicationInfo(packageName, 0)
                packageInfo?.let { packageManager.getApplicationLabel(it).toString() }
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.error("Can't get app info by package: %s", packageName)
                null
            }
        }
    }
}

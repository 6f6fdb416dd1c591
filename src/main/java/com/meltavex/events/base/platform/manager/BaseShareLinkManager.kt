package com.meltavex.events.base.platform.manager

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.os.Build
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.utils.createQRCodeBitmap

/**
 * Shares a link either through the system chooser or through the app's own chooser, which offers
 * the share apps (less packagesToIgnore), a QR code of the link and an invite to contacts. The app
 * the user picks is reported to handleChosenApp.
 */
abstract class BaseShareLinkManager(protected val mActivity: Activity) {

    protected abstract val shareSubject: String
    protected abstract val shareText: String
    protected abstract val shareDialogTitle: String
    protected abstract val shareDialogDescription: String
    protected abstract val shareByQRTitle: String
    protected abstract val shareByContactsTitle: String

    private var receiver: BroadcastReceiver? = null

    open fun share(url: String) = shareWithSystemChooser(url)

    protected abstract fun handleChosenApp(appName: String)

    /** Packages the link is never offered to; the app itself by default. */
    protected open fun packagesToIgnore(): MutableList<String> = mutableListOf(mActivity.packageName)

    protected fun shareWithSystemChooser(url: String) {
        clearReceiver()
        val chosenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val component = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                    ?: return
                handleChosenApp(appLabel(component.packageName) ?: component.flattenToShortString())
            }
        }
        receiver = chosenReceiver
        val filter = IntentFilter(ACTION_LINK_SHARED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(chosenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mActivity.registerReceiver(chosenReceiver, filter)
        }
        val callback = PendingIntent.getBroadcast(
            mActivity, 0, Intent(ACTION_LINK_SHARED).setPackage(mActivity.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val excluded = shareTargets().filter { it.activityInfo.packageName in packagesToIgnore() }
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        val chooser = Intent.createChooser(sendIntent(url), shareDialogTitle, callback.intentSender)
            .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excluded.toTypedArray())
        mActivity.startActivity(chooser)
    }

    protected fun shareWithCustomChooser(url: String) {
        val ignored = packagesToIgnore()
        val apps = shareTargets().filter { it.activityInfo.packageName !in ignored }
        val pm = mActivity.packageManager
        val entries = listOf(shareByQRTitle, shareByContactsTitle) + apps.map { it.loadLabel(pm).toString() }

        val list = ListView(mActivity).apply {
            adapter = ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, entries)
        }
        val content = LinearLayout(mActivity).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(mActivity).apply { text = shareDialogDescription })
            addView(list)
        }
        val dialog = AlertDialog.Builder(mActivity).setTitle(shareDialogTitle).setView(content).show()
        list.setOnItemClickListener { _, _, position, _ ->
            dialog.dismiss()
            when (position) {
                0 -> showQrCode(url)
                1 -> mActivity.startActivity(
                    Intent().setClassName(mActivity, INVITE_CONTACTS_ACTIVITY)
                        .putExtra("shareText", shareLink(url))
                        .putExtra("toolbarTitle", shareByContactsTitle)
                )
                else -> {
                    val app = apps[position - 2].activityInfo
                    mActivity.startActivity(sendIntent(url).setComponent(ComponentName(app.packageName, app.name)))
                    handleChosenApp(entries[position])
                }
            }
        }
    }

    /** Stops listening for the app picked in the system chooser. */
    fun clearReceiver() {
        receiver?.let { runCatching { mActivity.unregisterReceiver(it) } }
        receiver = null
    }

    private fun showQrCode(url: String) {
        val size = mActivity.resources.displayMetrics.widthPixels / 2
        val image = ImageView(mActivity).apply {
            setImageBitmap(createQRCodeBitmap(url, size, size, Color.BLACK, Color.WHITE))
        }
        AlertDialog.Builder(mActivity).setTitle(shareByQRTitle).setView(image).show()
    }

    private fun shareLink(url: String) = "$shareText\n$url"

    private fun sendIntent(url: String) = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        .putExtra(Intent.EXTRA_TEXT, shareLink(url))

    private fun shareTargets(): List<ResolveInfo> =
        mActivity.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND).setType("text/plain"), 0)

    private fun appLabel(packageName: String): String? = runCatching {
        val pm = mActivity.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }.getOrNull()

    companion object {
        private const val ACTION_LINK_SHARED = "com.meltavex.events.ACTION_LINK_SHARED"
        private const val INVITE_CONTACTS_ACTIVITY = "com.meltavex.activitychooser.InviteContactsActivity"
    }
}

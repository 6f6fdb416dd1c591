/*
 * Builds the foreground notification that a WorkManager worker shows while it runs.
 * createForegroundInfo builds an ongoing notification and wraps it in ForegroundInfo, declaring
 * the data-sync service type on Android 14 and newer. Building the notification also registers its
 * channel with default importance, using the channel id as the channel name.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import com.meltavex.events.R

/**
 * Creates (or updates) the notification channel and returns it
 */
private fun createChannel(
    context: Context,
    channelId: String,
    channelName: String
): NotificationChannel {
    val channel = NotificationChannel(
        channelId,
        channelName,
        NotificationManager.IMPORTANCE_DEFAULT
    )

    // Registering an id that already exists leaves the channel's importance as it is; the platform
    // then updates only its name and description.
    context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    return channel
}

/**
 * Creates ForegroundInfo for worker
 */
fun createForegroundInfo(
    context: Context,
    notificationId: Int,
    channelId: String,
    contentTitle: String,
    contentText: String
): ForegroundInfo {
    val notification = buildNotification(context, channelId, contentTitle, contentText)

    // Use appropriate ForegroundInfo constructor based on API level
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ForegroundInfo(
            notificationId,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    } else {
        ForegroundInfo(
            notificationId,
            notification
        )
    }
}

/**
 * Builds an ongoing notification with the given title and text
 */
private fun buildNotification(
    context: Context,
    channelId: String,
    title: String,
    message: String
) = NotificationCompat.Builder(context, channelId)
    .setContentTitle(title)
    .setContentText(message)
    .setSmallIcon(R.drawable.ic_notification)
    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
    .setOngoing(true)
    .apply {
        // Add channel creation for API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id doubles as the user-visible channel name, and the channel is
            // registered before the notification is posted.
            setChannelId(createChannel(context, channelId, channelId).id)
        }
    }.build()

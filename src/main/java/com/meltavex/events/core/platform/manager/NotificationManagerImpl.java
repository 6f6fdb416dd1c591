/*
 * Builds and posts app notifications for event joins and leaves, new uploaded files, new comments
 * and comment mentions. Each public show method forms a title, a tap intent (the home screen, or
 * the file viewer with its parent stack) and a NotificationCompat builder. It then hands a tag and
 * the builder to an image load, and the Glide target posts the notification only when the avatar
 * or preview has loaded or failed. Image loads are posted to the main looper through a shared
 * handler. On Android N and later each notification is also reposted as the group summary under
 * one fixed tag; older versions post only under that summary tag.
 */
package com.meltavex.events.core.platform.manager;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltavex.events.core.platform.R;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.domain.manager.NotificationManager;
import com.meltavex.events.domain.model.Event;
import com.meltavex.events.domain.model.EventFile;
import com.meltavex.events.domain.model.User;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivityArgs;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NotificationManagerImpl implements NotificationManager {

    /**
     * Used for strings, intents, drawables and as the Glide context.
     */
    private final Context mContext;

    /**
     * The platform service, used to create the channel, post notifications, list active ones and
     * cancel them.
     */
    private final android.app.NotificationManager mNotificationManager;

    /**
     * Bound to the main looper so that Glide loads start on the main thread whichever thread calls
     * the show methods.
     */
    private Handler mUiHandler;


    public NotificationManagerImpl(Context context) {
        mContext = context;
        mNotificationManager = (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mUiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void showJoinOrLeftEventNotification(User user, String eventTitle, boolean join) {
        String title;
        if (join) {
            title = mContext.getString(R.string.joined_event_notification_title, user.getFullName());
        } else {
            title = mContext.getString(R.string.left_event_notification_title, user.getFullName());
        }
        Intent intent = new Intent(mContext, HomeActivity.class);

        int pendingIntentFlags;
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // Request code 0 and an intent without extras mean every join or leave notification shares
        // one PendingIntent to HomeActivity.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(mContext, 0, intent, pendingIntentFlags);


        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(title,
                eventTitle, pendingIntent);

        String notificationTag = user.getId() + eventTitle;

        // Nothing is shown yet; the notification is posted from the Glide target once the avatar
        // loads or fails.
        loadProfilePhoto(user.getAvatarUrl(),
                notifyAfterLoadImage(notificationTag, notificationBuilder));

    }

    @Override
    public void showNewFileNotification(EventFile newFile) {
        Event event = newFile.getEvent();
        // The tag is the event name, owner name and file type joined, for example "Party" + "Ann"
        // + 0 gives "PartyAnn0". The title is computed before this notification is posted, so a
        // second photo from Ann in Party finds the first one active and gets the plural title,
        // then replaces it.
        String notificationTag =
                event.getName() + newFile.getOwnerName() + newFile.getFileType();
        String title = createNewFileNotificationTitle(newFile.getFileType(), notificationTag,
                newFile.getOwnerName());

        PendingIntent pendingIntent = createViewerPendingIntent(newFile.getId(), event);
        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(title,
                event.getName(), pendingIntent);

        // The file's own URL is loaded as the large icon, without the circle crop used for
        // avatars.
        loadFilePreview(newFile.getUrl(),
                notifyAfterLoadImage(notificationTag, notificationBuilder));
    }

    @Override
    public void showNewCommentNotification(User commentAuthor, Event event, String fileId,
            CharSequence commentText) {
        // The comment text becomes the body. The tag "comment" + author id + file id keeps one
        // notification per author and file, so a later comment replaces the earlier one.
        String title = mContext.getString(com.meltavex.events.R.string.comment_from, commentAuthor.getFullName());

        PendingIntent fileViewerPendingIntent = createViewerPendingIntent(fileId, event);
        NotificationCompat.Builder notificationBuilder =
                createNotificationBuilder(title, commentText, fileViewerPendingIntent);

        String notificationTag = "comment" + commentAuthor.getId() + fileId;
        loadProfilePhoto(commentAuthor.getAvatarUrl(),
                notifyAfterLoadImage(notificationTag, notificationBuilder));
    }

    @Override
    public void showCommentMentionNotification(User commentAuthor, Event event, String fileId) {
        String title = mContext.getString(R.string.mentioning_in_comment, commentAuthor.getFullName(), event.getName());

        PendingIntent fileViewerPendingIntent = createViewerPendingIntent(fileId, event);
        NotificationCompat.Builder notificationBuilder =
                createNotificationBuilder(title, null, fileViewerPendingIntent);

        String notificationTag = "mention" + commentAuthor.getId() + fileId;
        loadProfilePhoto(commentAuthor.getAvatarUrl(),
                notifyAfterLoadImage(notificationTag, notificationBuilder));
    }

    private PendingIntent createViewerPendingIntent(String newFileId, Event event) {
        // The viewer arguments carry the event and the file id that ViewerActivity opens.
        Bundle args = new ViewerActivityArgs.Builder(event, newFileId)
                .build()
                .toBundle();
        Intent intent = new Intent(mContext, ViewerActivity.class);
        intent.putExtras(args);

        int pendingIntentFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // The file id gives each file its own request code, so FLAG_UPDATE_CURRENT only refreshes
        // the extras of a tap on the same file and each tap opens its own file.
        PendingIntent pendingIntent = TaskStackBuilder.create(mContext)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(newFileId.hashCode(), pendingIntentFlags);
        return pendingIntent;
    }


    @Override
    public void cancelAll() {
        // Removes every notification this app has posted, the group summary included.
        mNotificationManager.cancelAll();
    }

    private NotificationCompat.Builder createNotificationBuilder(CharSequence messageTitle,
            CharSequence messageBody, PendingIntent pendingIntent) {

        NotificationCompat.Builder notificationBuilder;
        // From Android O a builder must name a channel, so the "default" channel is created on
        // each call with low importance. Creating a channel whose id already exists keeps the
        // existing one, so this importance applies only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("default",
                            "default",
                            android.app.NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
            notificationBuilder =
                    new NotificationCompat.Builder(mContext, "default");
        } else {
            // Before O there are no channels, so the builder is made without one.
            notificationBuilder = new NotificationCompat.Builder(mContext);
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(ContextCompat.getColor(mContext, R.color.orange));

        // All notifications share one group key. Auto-cancel dismisses a notification when it is
        // tapped.
        notificationBuilder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setGroup("com.meltavex.events.WORK_LMS")
                .setAutoCancel(true);

        // Before N the system does not bundle a group, so each notification carries an inbox style
        // and is itself marked as the group summary.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NotificationCompat.InboxStyle inboxStyle =
                    new NotificationCompat.InboxStyle().addLine(messageTitle)
                            .setBigContentTitle(mContext.getString(
                                    R.string.letmesee_notification_summary_title))
                            .setSummaryText(messageBody);
            notificationBuilder.setStyle(inboxStyle)
                    .setGroupSummary(true);
        }
        return notificationBuilder;
    }

    private SimpleTarget<Bitmap> notifyAfterLoadImage(String notificationTag,
            NotificationCompat.Builder builder) {
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                    Transition<? super Bitmap> transition) {
                // The loaded bitmap (circle-cropped for avatars) becomes the large icon.
                builder.setLargeIcon(resource);
                // Before N only the summary tag with id 0 is used, so each new notification
                // replaces the previous one. From N the child is posted under its own tag first,
                // then the same builder is flagged as summary and posted under the summary tag.
                // The order matters because setGroupSummary(true) changes the builder in place.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    mNotificationManager.notify("com.meltavex.events.WORK_LMS_SUMMARY_ID", 0,
                            builder.build());
                } else {
                    mNotificationManager.notify(notificationTag, 0, builder.build());
                    mNotificationManager.notify("com.meltavex.events.WORK_LMS_SUMMARY_ID", 0,
                            builder.setGroupSummary(true).build());
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    mNotificationManager.notify("com.meltavex.events.WORK_LMS_SUMMARY_ID", 0,
                            builder.build());
                } else {
                    mNotificationManager.notify(notificationTag, 0, builder.build());
                    mNotificationManager.notify("com.meltavex.events.WORK_LMS_SUMMARY_ID", 0,
                            builder.setGroupSummary(true).build());
                }
            }
        };
    }

    /**
     * The quantity is 2 when a notification with this tag is still showing and 1 otherwise; it
     * only picks the plural form of the string and is not a real file count. Before API 23 no
     * notification is found active, so the singular form is always used there.
     */
    private String createNewFileNotificationTitle(int fileType, String notificationTag,
            String authorName) {
        boolean notificationExist = isNotificationActive(notificationTag);
        int uploadedFilesNumber = notificationExist ? 2 : 1;

        String title;
        // file type 0 is a photo, anything else a video
        if (fileType == 0) {
            title = mContext.getResources()
                    .getQuantityString(com.meltavex.events.R.plurals.uploaded_new_photo_notification_title,
                            uploadedFilesNumber, authorName);
        } else {
            title = mContext.getResources()
                    .getQuantityString(com.meltavex.events.R.plurals.uploaded_new_video_notification_title,
                            uploadedFilesNumber, authorName);
        }
        return title;
    }

    private String createNewFileNotificationText(EventFile newFile, String notificationTag) {
        boolean notificationExist = isNotificationActive(notificationTag);
        int uploadedFilesNumber = notificationExist ? 2 : 1;
        String body;
        String ownerFullName = newFile.getOwnerName();
        String eventName = newFile.getEvent().getName();

        if (newFile.getFileType() == 0) {
            body = mContext.getResources()
                    .getQuantityString(com.meltavex.events.R.plurals.uploaded_new_photo_notification_text,
                            uploadedFilesNumber, ownerFullName, eventName);
        } else {
            body = mContext.getResources()
                    .getQuantityString(com.meltavex.events.R.plurals.uploaded_new_video_notification_text,
                            uploadedFilesNumber, ownerFullName, eventName);
        }
        return body;
    }

    private boolean isNotificationActive(String tag) {
        boolean isActive = false;
        // getActiveNotifications exists only from API 23 and lists only this app's own
        // notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            StatusBarNotification[] activeNotifications =
                    mNotificationManager.getActiveNotifications();
            for (StatusBarNotification activeNotification : activeNotifications) {
                // TextUtils.equals treats two nulls as equal and a single null as unequal, so
                // notifications without a tag never match a non-null tag.
                if (TextUtils.equals(activeNotification.getTag(), tag)) {
                    isActive = true;
                    break;
                }
            }
        }
        return isActive;
    }

    private void loadProfilePhoto(String photoUrl, SimpleTarget<Bitmap> callback) {
        // Glide's into() must run on the main thread, so the load is posted to the main-looper
        // handler instead of being started on the caller's thread.
        mUiHandler.post(() -> {
            Drawable placeholder =
                    AppCompatDrawableManager.get().getDrawable(mContext, com.meltavex.events.R.drawable.ic_user_orange_20dp);
            Glide.with(mContext)
                    .asBitmap()
                    .load(photoUrl)
                    .placeholder(placeholder)
                    .transform(new CropCircleTransformation())
                    .into(callback);
        });

    }

    private void loadFilePreview(String url, SimpleTarget<Bitmap> callback) {
        // The load is posted to the main looper for the same reason as the avatar load, with the
        // same placeholder and no crop.
        mUiHandler.post(() -> {
            Drawable placeholder =
                    AppCompatDrawableManager.get().getDrawable(mContext, com.meltavex.events.R.drawable.ic_user_orange_20dp);
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .into(callback);
        });
    }
}

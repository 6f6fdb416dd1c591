/*
 * Sends analytics events to Firebase Analytics and sets the Firebase user id from user info
 * updates. It accepts events that list tracker id 2 and builds the Firebase name from category,
 * name and label. Custom dimensions are ignored. The constructor turns collection on, so events
 * flow once init() subscribes.
 */
package com.meltavex.analytics_impl.tracker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltavex.analytics_api.domain.event.AnalyticsEvent;
import com.meltavex.analytics_api.domain.model.UserInfo;
import com.meltavex.analytics_impl.event.FirebaseEvent;
import com.meltavex.storage.common.Utils;

import timber.log.Timber;

public class FirebaseAnalyticsTracker extends BaseTracker<FirebaseEvent> {

    private final FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseAnalyticsTracker(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    protected FirebaseEvent transformEvent(AnalyticsEvent analyticsEvent) {
        // Example: category "Backup", name "Start" and label null give "backup_start_null". When
        // both category and label are null, the bare name is used and is not lowercased.
        if ((analyticsEvent.getCategory() != null) || (analyticsEvent.getLabel() != null)) {
            // A null category with a non-null label is appended as "null", like a null label.
            final StringBuilder eventName = new StringBuilder()
                    .append(analyticsEvent.getCategory())
                    .append("_")
                    .append(analyticsEvent.getName())
                    .append("_")
                    .append(analyticsEvent.getLabel());
            // The params map is converted only when present; a null map sends a null bundle.
            return FirebaseEvent.builder()
                    .name(eventName.toString().toLowerCase())
                    .params(analyticsEvent.getParams() != null ? Utils.convertMapToBundle(analyticsEvent.getParams()) : null)
                    .build();
        }
        return FirebaseEvent.builder()
                .name(analyticsEvent.getName())
                .params(analyticsEvent.getParams() != null ? Utils.convertMapToBundle(analyticsEvent.getParams()) : null)
                .build();
    }

    @Override
    protected void logEvent(AnalyticsEvent event) {
        Timber.d("Track event [%s], category [%s], label [%s], params [%s]",
                event.getName(), event.getCategory(), event.getLabel(), event.getParams());
    }

    @Override
    protected void postEvent(FirebaseEvent firebaseEvent) {
        mFirebaseAnalytics.logEvent(firebaseEvent.getName(), firebaseEvent.getParams());
    }

    @Override
    protected void postUserInfo(UserInfo userInfo) {
        // Only the uid is forwarded; the other UserInfo fields are not sent to Firebase.
        mFirebaseAnalytics.setUserId(userInfo.getUid());
    }

    @Override
    protected int getTrackerId() {
        // Events must list this id among their allowed trackers to reach Firebase.
        return 2;
    }

    @Override
    public void setCustomDimension(String customDimension) {
        //is unusable for Firebase
    }
}

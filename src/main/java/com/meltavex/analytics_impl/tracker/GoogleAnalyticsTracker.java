/*
 * Sends analytics events as Google Analytics hits through a Tracker built in the constructor,
 * accepting events that list tracker id 0. Each event becomes an event-hit map with the name as
 * action, plus optional category, label, positive value and extra fields. User info sets the uid
 * field, and custom dimension strings set dimension 1 on the tracker for later hits.
 */
package com.meltavex.analytics_impl.tracker;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.meltavex.analytics_api.domain.event.AnalyticsEvent;
import com.meltavex.analytics_api.domain.model.UserInfo;

import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class GoogleAnalyticsTracker extends BaseTracker<Map<String, String>> {

    /**
     * Local dispatch period passed to GoogleAnalytics, in seconds.
     */
    private static final int GA_DISPATCH_PERIOD = 10;
    private Tracker mTracker;

    public GoogleAnalyticsTracker(Context context, String trackingId, String customDimension) {
        init(context, trackingId, customDimension);
    }

    @Override
    protected Map<String, String> transformEvent(AnalyticsEvent event) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setAction(event.getName());
        if (!TextUtils.isEmpty(event.getCategory())) {
            builder.setCategory(event.getCategory());
        }
        if (!TextUtils.isEmpty(event.getLabel())) {
            builder.setLabel(event.getLabel());
        }
        // Zero or negative values are left off the hit, so a value of 0 is never sent.
        if (event.getEventValue() > 0) {
            builder.setValue(event.getEventValue());
        }
        if (event.getParams() != null) {
            Set<Map.Entry<String, Object>> entries = event.getParams().entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                String key = entry.getKey();
                // Param values that are not Strings are sent in their string form.
                Object rawValue = entry.getValue();
                String value = rawValue == null ? null : String.valueOf(rawValue);
                // Each param key becomes a raw hit field by prefixing "&". For example, key "size"
                // with value 5 gives field "&size" = "5".
                builder.set("&" + key, value);
            }
        }
        return builder.build();
    }

    @Override
    protected void postEvent(Map<String, String> stringStringMap) {
        mTracker.send(stringStringMap);
    }

    @Override
    protected void postUserInfo(UserInfo userInfo) {
        mTracker.set("&uid", userInfo.getUid());
    }

    @Override
    protected void logEvent(AnalyticsEvent event) {
        Timber.d("Track event [%s], category [%s], label [%s], params [%s]",
                event.getName(), event.getCategory(), event.getLabel(), event.getParams());
    }

    /**
     * Turns dry run off so hits are actually dispatched. Dimension 1 is set now when a value is
     * given, so hits sent before any customDimensionStream update still carry it.
     */
    private void init(Context context, String trackingId, String customDimension) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        analytics.setLocalDispatchPeriod(GA_DISPATCH_PERIOD);
        analytics.setDryRun(false);
        mTracker = analytics.newTracker(trackingId);
        if (customDimension != null) {
            mTracker.set("&cd1", customDimension);
        }
    }

    @Override
    public void setCustomDimension(String customDimension) {
        mTracker.set("&cd1", customDimension);
    }

    @Override
    protected int getTrackerId() {
        return 0;
    }
}

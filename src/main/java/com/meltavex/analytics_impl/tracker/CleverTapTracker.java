/*
 * Forwards analytics events and user profiles to the CleverTap SDK through the transform, post,
 * log and id hooks it overrides from BaseTracker. The constructor fetches the SDK's default
 * instance once, and every later push goes through the single mCleverTapAPI field. Events pass
 * through unchanged and are pushed by name with their parameter map. User info is flattened into
 * one profile map: a user needing init gets all seven service flags written as false, while any
 * other user gets only the plan and the flags that are true.
 */
package com.meltavex.analytics_impl.tracker;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.meltavex.analytics_api.domain.event.AnalyticsEvent;
import com.meltavex.analytics_api.domain.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CleverTapTracker extends BaseTracker<AnalyticsEvent> {

    /**
     * Profile attribute keys; these exact strings are written into the profile map, so changing
     * one writes to a different attribute.
     */
    private static final String ATTR_ONLINE_STORAGE = "OnlineStorage";
    private static final String ATTR_GOOGLE_DRIVE = "Google Drive";
    private static final String ATTR_DROPBOX = "Dropbox";
    private static final String ATTR_DTA = "DTA";
    private static final String ATTR_ATA = "ATA";
    private static final String ATTR_REMOTE_ATA = "Remote ATA";
    private static final String ATTR_PCD = "PCD";
    private static final String ATTR_CURRENT_PLAN = "Current plan";
    private static final String ATTR_AUTH_TYPE = "AuthType";
    private static final String ATTR_CREATED = "created";
    private static final String ATTR_AREGISTRATION_TYPE = "registrationtype";
    private static final String ATTR_REGISTRATION_APP = "registration_app";
    private static final String ATTR_NAME = "Name";

    /**
     * Set only by initCleverTap; stays null if that call throws, since the exception is logged and
     * not rethrown.
     */
    private CleverTapAPI mCleverTapAPI;

    public CleverTapTracker(Context context) {
        initCleverTap(context);
    }

    @Override
    protected AnalyticsEvent transformEvent(AnalyticsEvent event) {
        return event;
    }

    @Override
    protected void postEvent(AnalyticsEvent event) {
        // Only name and params are pushed; category and label never leave this class except in the
        // logEvent debug line.
        mCleverTapAPI.pushEvent(event.getName(), event.getParams());
    }

    @Override
    protected void postUserInfo(UserInfo userInfo) {
        // Built fresh on each call and sent as a single pushProfile at the end.
        Map<String, Object> profileUpdate = new HashMap<>();

        // "Identity", "Email" and "MSG-push" are written as inline keys; MSG-push is set to true
        // on every push.
        profileUpdate.put("Identity", userInfo.getUid());
        profileUpdate.put(ATTR_NAME, userInfo.getName());
        profileUpdate.put("Email", userInfo.getEmail());
        profileUpdate.put("MSG-push", true);

        // For a user that needs init, each service flag is written explicitly as false and no plan
        // is sent.
        if (userInfo.isNeedInit()) {
            profileUpdate.put(ATTR_ONLINE_STORAGE, false);
            profileUpdate.put(ATTR_GOOGLE_DRIVE, false);
            profileUpdate.put(ATTR_DROPBOX, false);
            profileUpdate.put(ATTR_DTA, false);
            profileUpdate.put(ATTR_ATA, false);
            profileUpdate.put(ATTR_PCD, false);
            profileUpdate.put(ATTR_REMOTE_ATA, false);
        } else {
            String currentPlan = userInfo.getCurrentPlan();
            // Blank plans are skipped, e.g. "  " trims to length 0 and is not put.
            if (currentPlan != null && currentPlan.trim().length() > 0)
                profileUpdate.put(ATTR_CURRENT_PLAN, currentPlan);

            // Each flag is put only when true, so in this branch a false flag is left out of the
            // map rather than sent as false.
            if (userInfo.isHasOnlineStorageService())
                profileUpdate.put(ATTR_ONLINE_STORAGE, userInfo.isHasOnlineStorageService());

            if (userInfo.isHasGoogleDriveService())
                profileUpdate.put(ATTR_GOOGLE_DRIVE, userInfo.isHasGoogleDriveService());

            if (userInfo.isHasDropboxService())
                profileUpdate.put(ATTR_DROPBOX, userInfo.isHasDropboxService());

            if (userInfo.isHasDtaService())
                profileUpdate.put(ATTR_DTA, userInfo.isHasDtaService());

            if (userInfo.isHasAtaService())
                profileUpdate.put(ATTR_ATA, userInfo.isHasAtaService());

            if (userInfo.isHasRemoteAtaService())
                profileUpdate.put(ATTR_REMOTE_ATA, userInfo.isHasRemoteAtaService());

            if (userInfo.isHasPcdService())
                profileUpdate.put(ATTR_PCD, userInfo.isHasPcdService());
        }

        // The same non-null, non-blank check guards all four optional strings below.
        String authType = userInfo.getAuthType();
        if (authType != null && authType.trim().length() > 0)
            profileUpdate.put(ATTR_AUTH_TYPE, authType);

        String created = userInfo.getCreated();
        if (created != null && created.trim().length() > 0)
            profileUpdate.put(ATTR_CREATED, created);

        String registrationType = userInfo.getRegistrationType();
        if (registrationType != null && registrationType.trim().length() > 0)
            profileUpdate.put(ATTR_AREGISTRATION_TYPE, registrationType);

        String registrationApp = userInfo.getRegistrationApp();
        if (registrationApp != null && registrationApp.trim().length() > 0)
            profileUpdate.put(ATTR_REGISTRATION_APP, registrationApp);

        String userName = userInfo.getName();
        if (userName != null)
            profileUpdate.put(ATTR_NAME, userName);

        mCleverTapAPI.pushProfile(profileUpdate);
    }

    @Override
    protected int getTrackerId() {
        // Constant id returned to the base class for this tracker.
        return 1;
    }

    @Override
    protected void logEvent(AnalyticsEvent event) {
        // Debug log of all four event fields, including category and label that postEvent does not
        // send.
        Timber.d(
                "Track event [%s], category [%s], label [%s], params [%s]",
                event.getName(),
                event.getCategory(),
                event.getLabel(),
                event.getParams()
        );
    }

    @Override
    public void setCustomDimension(String uid) {

    }

    private void initCleverTap(Context ctx) {
        try {
            // The debug level is set on the SDK before the default instance is fetched;
            // personalization is then enabled on that instance.
            CleverTapAPI.setDebugLevel(0);
            mCleverTapAPI = CleverTapAPI.getDefaultInstance(ctx);
            mCleverTapAPI.enablePersonalization();

        } catch (Exception e) {
            // Any setup exception is only logged, so constructing the tracker never fails because
            // of CleverTap.
            Timber.e("CleverTap initialization error %s", e.getMessage());
        }
    }
}

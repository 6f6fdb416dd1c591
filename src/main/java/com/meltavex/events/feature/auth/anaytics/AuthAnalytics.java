/*
 * Turns sign-up, sign-in and their failures into named analytics events and hands each one to the
 * injected AnalyticsManager. The public methods pick a provider string, "google" or "email", and
 * delegate to three private helpers. Those helpers put the string under the "type" parameter and
 * send the event. The continue-button and sign-up-failure events carry no type. Each call sends
 * its event at once, and no state is kept between calls.
 */
package com.meltavex.events.feature.auth.anaytics;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.analytics_api.domain.event.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public class AuthAnalytics {

    private static final String PARAM_ACCOUNT_TYPE = "type";
    private static final String EVENT_NEW_ACCOUNT_CREATED = "New Account Created";
    public static final String EVENT_SIGN_IN = "Sign In";
    public static final String EVENT_SIGN_IN_FAILED = "Failed Sign In";
    public static final String EVENT_SIGN_UP_FAILED = "Failed Sign Up";
    public static final String LABEL_LOGIN_CONTINUE = "Continue";

    /**
     * Receives every event this class builds; it is set once, in the constructor.
     */
    private final AnalyticsManager mAnalyticsManager;

    public AuthAnalytics(final AnalyticsManager analyticsManager) {
        mAnalyticsManager = analyticsManager;
    }

    public void trackGoogleSignup() {
        trackSignup("google");
    }

    public void trackEmailSignup() {
        trackSignup("email");
    }

    public void trackGoogleLogin() {
        trackLogin("google");
    }

    public void trackEmailLogin() {
        trackLogin("email");
    }

    public void trackContinueButton() {
        // The continue-button event is built with a null params map, so unlike the sign-in and
        // sign-up events it carries no account type.
        final AnalyticsEvent event = new AnalyticsEvent(LABEL_LOGIN_CONTINUE, null);
        mAnalyticsManager.trackEvent(event);
    }

    public void onSignupError() {
        // A failed sign-up is reported by name only, without the provider type that failed logins
        // include.
        AnalyticsEvent event = AnalyticsEvent.builder().name(EVENT_SIGN_UP_FAILED).build();
        mAnalyticsManager.trackEvent(event);
    }

    /**
     * Takes a Throwable but reports only the "google" type; the error itself is not passed to the
     * event.
     */
    public void onGoogleLoginError(final Throwable throwable) {
        trackLoginError("google");
    }

    public void onEmailLoginError() {
        trackLoginError("email");
    }

    private void trackSignup(final String type) {
        HashMap<String, Object> params = new HashMap<String, Object>() {
            {
                // type is captured from the enclosing method, so trackSignup("google") sends "New
                // Account Created" with params {"type": "google"}.
                put(PARAM_ACCOUNT_TYPE, type);
            }
        };
        AnalyticsEvent event = new AnalyticsEvent(EVENT_NEW_ACCOUNT_CREATED, params);
        mAnalyticsManager.trackEvent(event);
    }

    private void trackLogin(final String type) {
        HashMap<String, Object> params = new HashMap<String, Object>() {
            {
                put(PARAM_ACCOUNT_TYPE, type);
            }
        };
        AnalyticsEvent event = AnalyticsEvent.builder().name(EVENT_SIGN_IN)
                .params(params).build();
        mAnalyticsManager.trackEvent(event);
    }

    private void trackLoginError(String type) {
        Map<String, Object> params = new HashMap<>();
        // Same shape as the sign-in params, but under the "Failed Sign In" name, so failures and
        // successes can be split by type.
        params.put(PARAM_ACCOUNT_TYPE, type);
        AnalyticsEvent event = AnalyticsEvent.builder().name(EVENT_SIGN_IN_FAILED)
                .params(params).build();
        mAnalyticsManager.trackEvent(event);
    }
}

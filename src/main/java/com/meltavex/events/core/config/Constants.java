/*
 * Collects fixed strings: an invite-link pattern, tracker ids, a support address and notification
 * group keys.
 */
package com.meltavex.events.core.config;

public class Constants {
    /**
     * Group 4 captures the invite code of lowercase letters, digits and hyphens. Only https links
     * that end in a slash after the code match.
     */
    public static final String INVITE_URL_PATTERN = "((https):\\/\\/)([\\w\\.]*)*\\/na-api\\/invite\\/([a-z0-9-]*)\\/";
    public static final String GA_TRACKER_ID = "GA_TRACKER_ID";
    public static final String GA_TRACKER_ID_MARKET = "GA_TRACKER_ID_MARKET";

    public static final String SUPPORT_EMAIL_ADDRESS = "support@help.example";

    public static final String LMS_NOTIFICATION_GROUP_KEY = "com.meltavex.events.WORK_LMS";
    public static final String LMS_SUMMARY_NOTIFICATION_ID = "com.meltavex.events.WORK_LMS_SUMMARY_ID";
}

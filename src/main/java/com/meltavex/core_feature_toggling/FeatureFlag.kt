/*
 * Lists each toggle the app can query, pairing the key used by remote config and shared
 * preferences with a readable title and description. Every entry leaves enabledByDefault at true,
 * which RuntimeBehavior returns when no provider supports the flag.
 */
package com.meltavex.core_feature_toggling

/**
 * key and enabledByDefault come from Feature, letting providers handle these flags and
 * DebugFeature through one type; title and description belong to this enum alone.
 */
enum class FeatureFlag(override val key: String,
                       val title: String,
                       val description: String,
                       override val enabledByDefault: Boolean = true) : Feature {

    /**
     * Changing any key string detaches the flag from values already stored under it in remote
     * config or shared preferences.
     */
    DARK_MODE(
            key = "feature.darkmode",
            title = "Dark theme",
            description = "Enabled dark mode"),
    CUSTOM_INVITE_DIALOG(
            key = "android_lms2_custom_invite_dialog_enabled",
            title = "Custom invite dialog",
            description = "Use custom dialog to share event invite"),
    SHOW_NEW_EVENT_WALKTHRU(
            key = "android_lms_show_new_event_walkthru",
            title = "Show new event walkthru",
            description = "Use or not use walkthru for create event floating action button"
    ),
    DEFAULT_SUBSCRIPTION(
            key = "android_lms_default_subscribtions",
            title = "Default subscription",
            description = "Default subscription to choose in list of subscriptions"),
    LMS_2_MAINTENANCE(
            key = "android_lms2_maintenance",
            title = "App is under maintenance",
            description = "Display maintenance dialog or not"),
    OPEN_SHARE_AUTO_FROM_INVITE_SCREEN(
            key = "android_lms_open_share_auto",
            title = "Open share dialog",
            description = "Show share dialog auto from invite screen"),
    IN_APP_UPDATE(
            key = "android_lms_update_is_immediate",
            title = "android LMS update is immediate",
            description = "is update immediate"),
    USE_HIGH_QUALITY_THUMBNAILS(
            key = "android_lms_use_high_quality_thumbnails",
            title = "Use high quality thumbnails",
            description = "Use high quality thumbnails"),
}

/*
 * Reads flag values from Firebase Remote Config under each flag's key, for the eight FeatureFlag
 * entries it supports. fetch downloads values and activates them only on success, so isEnabled
 * keeps returning the previously activated value (false when the key has none) until then.
 * Priority 1 puts it behind only the override provider.
 */
package com.meltavex.core_feature_toggling

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.meltavex.core_feature_toggling.FeatureFlag.*
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * FeatureProvider for Firebase Remote Config
 *
 * Features are registered only via remote config with
 * corresponding [FeatureFlag.key]
 *
 */
internal class RemoteConfigProvider(
    private val debugEnabled: Boolean) : FeatureProvider, RemoteFeatureFlagProvider {

    override val priority: Int = 1

    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Identity checks against enum constants; no DebugFeature is supported here, so those always
     * fall to other providers.
     */
    override fun supports(feature: Feature): Boolean =
        feature === DARK_MODE ||
        feature === CUSTOM_INVITE_DIALOG ||
        feature === SHOW_NEW_EVENT_WALKTHRU ||
        feature === DEFAULT_SUBSCRIPTION ||
        feature === OPEN_SHARE_AUTO_FROM_INVITE_SCREEN ||
        feature === LMS_2_MAINTENANCE ||
        feature === IN_APP_UPDATE ||
        feature === USE_HIGH_QUALITY_THUMBNAILS

    override fun isEnabled(feature: Feature): Boolean  =
        firebaseRemoteConfig.getBoolean(feature.key)

    override fun fetch() {
        val tasks = firebaseRemoteConfig.fetch(fetchIntervalSeconds(debugEnabled))
        tasks.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseRemoteConfig.activate()
            }
        }
    }

    /**
     * Debug builds allow a refetch after 1 second; release builds reuse cached values for up to
     * 3600 seconds, one hour.
     */
    private fun fetchIntervalSeconds(debug: Boolean): Long = if (debug) 1L else 3600L
}

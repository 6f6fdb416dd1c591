package com.meltavex.core_feature_toggling

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

object RuntimeBehavior {

    /**
     * Copy-on-write lets isFeatureEnabled iterate while providers are added from another thread.
     */
    private val providers = CopyOnWriteArrayList<FeatureProvider>()

    /**
     * Register provider in RuntimeBehavior
     */
    fun addProvider(provider: FeatureProvider) {
        providers.add(provider)
    }

    /**
     * Adds the providers that correspond to the specified build [debug]
     */
    fun initialize(
            context: Context,
            debug: Boolean
    ) {
        // Debug builds read shared preferences and overrides, and use Remote Config only when the
        // DEBUG_FIREBASE debug flag is on there; release builds use local defaults plus Remote
        // Config.
        if (debug) {
            val debugSharedSettingsProvider =
                SharedPreferencesFeatureProvider(
                    context
                )
            addProvider(debugSharedSettingsProvider)
            addProvider(OverrideFeatureProvider)
            if (debugSharedSettingsProvider.isEnabled(DebugFeature.DEBUG_FIREBASE)) {
                val firebaseRemoteConfigHelper =
                    RemoteConfigProvider(
                        true
                    )
                addProvider(firebaseRemoteConfigHelper)
            }
        } else {
            addProvider(LocalFeatureProvider())
            val firebaseRemoteConfigHelper =
                RemoteConfigProvider(
                    false
                )
            addProvider(firebaseRemoteConfigHelper)
        }
    }

    /**
     * Find the most relevant [FeatureProvider] and check if feature is enabled
     */
    fun isFeatureEnabled(feature: Feature): Boolean =
            providers
                .filter { p -> p.supports(feature) }
                .sortedWith(
                        ProviderPriorityComparator()
                    )
                .firstOrNull()
                ?.isEnabled(feature)
            ?: feature.enabledByDefault


    /**
     * Ascending priority, so the provider with the smallest number is picked first; equal
     * priorities keep registration order because the sort is stable.
     */
    private class ProviderPriorityComparator : Comparator<FeatureProvider> {
        override fun compare(o1: FeatureProvider, o2: FeatureProvider): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }

    /**
     * Update cached feature toggles from remote providers
     */
    fun refreshRemoteProviders() {
        // Only remote providers fetch; results arrive asynchronously, so reads right after this
        // call may still see old values.
        providers
            .filterIsInstance<RemoteFeatureFlagProvider>()
            .forEach { it.fetch() }
    }

}

package com.meltavex.core_feature_toggling

/** A source of feature states; RuntimeBehavior asks the supporting provider with the lowest priority number. */
interface FeatureProvider {
    val priority: Int

    fun supports(feature: Feature): Boolean

    fun isEnabled(feature: Feature): Boolean
}

/** A provider whose values come from a server and are refreshed by fetch. */
interface RemoteFeatureFlagProvider {
    fun fetch()
}

package com.meltavex.core_feature_toggling

/** A source of toggle values; the registry asks the supporting provider with the lowest priority. */
interface FeatureProvider {
    val priority: Int

    fun supports(feature: Feature): Boolean

    fun isEnabled(feature: Feature): Boolean
}

/** A provider whose values come from a remote service and are refreshed by [fetch]. */
interface RemoteFeatureFlagProvider {
    fun fetch()
}

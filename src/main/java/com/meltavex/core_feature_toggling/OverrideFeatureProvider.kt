/*
 * Answers only features present in its map; priority 0 makes those answers override every other
 * provider.
 */
package com.meltavex.core_feature_toggling

object OverrideFeatureProvider : FeatureProvider {

    override val priority: Int = 0

    private val overrides = HashMap<Feature, Boolean>()

    override fun supports(feature: Feature): Boolean = overrides.containsKey(feature)

    override fun isEnabled(feature: Feature): Boolean = overrides[feature]!!

}

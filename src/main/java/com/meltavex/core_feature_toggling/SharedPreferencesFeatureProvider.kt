/*
 * Reads each flag from a preferences file by its key, falling back to the flag's enabledByDefault,
 * at priority 2.
 */
package com.meltavex.core_feature_toggling

import android.content.Context
import android.content.SharedPreferences

/**
 * Shared preferences feature provider
 */
class SharedPreferencesFeatureProvider(applicationContext: Context) : FeatureProvider {

    private val sharedPreferences: SharedPreferences =
        applicationContext.getSharedPreferences("runtime.featureflags",
            0
        )

    override val priority: Int = 2

    /**
     * Supporting every feature means RuntimeBehavior never reaches its enabledByDefault fallback
     * once this provider is registered.
     */
    override fun supports(feature: Feature): Boolean = true

    override fun isEnabled(feature: Feature): Boolean =
        sharedPreferences.getBoolean(
            feature.key,
            feature.enabledByDefault
        )
}

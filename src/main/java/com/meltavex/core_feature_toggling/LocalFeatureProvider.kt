/*
 * Gives fixed answers in release builds at priority 3, so it decides a feature only when no
 * provider with a lower priority number supports it.
 */
package com.meltavex.core_feature_toggling

import com.meltavex.core_feature_toggling.FeatureFlag.*

class LocalFeatureProvider : FeatureProvider {
    override val priority: Int = 3

    override fun supports(feature: Feature): Boolean = true

    override fun isEnabled(feature: Feature): Boolean {
        return when(feature) {
            is FeatureFlag -> {
                // This when is exhaustive over FeatureFlag with no else branch, so adding an enum
                // entry fails compilation until a value is given here.
                when(feature) {
                    DARK_MODE -> false
                    CUSTOM_INVITE_DIALOG -> true
                    SHOW_NEW_EVENT_WALKTHRU -> true
                    DEFAULT_SUBSCRIPTION -> true
                    LMS_2_MAINTENANCE -> false
                    OPEN_SHARE_AUTO_FROM_INVITE_SCREEN -> true
                    IN_APP_UPDATE -> true
                    USE_HIGH_QUALITY_THUMBNAILS -> true
                }
            }
            else -> {
                // Any other feature must be a DebugFeature; those are all off here
                feature as DebugFeature
                false
            }
        }
    }
}

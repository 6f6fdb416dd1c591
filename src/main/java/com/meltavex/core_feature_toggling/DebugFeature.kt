package com.meltavex.core_feature_toggling

/** Toggles of debug builds only. */
enum class DebugFeature(override val key: String, override val enabledByDefault: Boolean = false) : Feature {
    DEBUG_FIREBASE(key = "debug.firebase")
}

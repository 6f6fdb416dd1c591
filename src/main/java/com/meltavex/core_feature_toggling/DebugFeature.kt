package com.meltavex.core_feature_toggling

/** Switches for debug builds only. */
enum class DebugFeature(
    override val key: String,
    val title: String,
    override val enabledByDefault: Boolean = false
) : Feature {
    DEBUG_FIREBASE(key = "debug.firebase", title = "Use Firebase Remote Config")
}

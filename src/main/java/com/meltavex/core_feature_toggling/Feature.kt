package com.meltavex.core_feature_toggling

/** A switchable feature: key is its name in the providers, enabledByDefault the answer when none knows it. */
interface Feature {
    val key: String
    val enabledByDefault: Boolean
}

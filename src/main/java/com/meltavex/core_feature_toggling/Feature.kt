package com.meltavex.core_feature_toggling

/** A toggle the providers answer for, looked up by [key]. */
interface Feature {
    val key: String
    val enabledByDefault: Boolean
}

package com.meltavex.events.feature.events.data.network.entry

import M7.c_2

/**
 * The annotation fixes the serialized key as "url", independent of the property name.
 */
data class InviteUrlEntry(@c_2("url") val url: String)

/*
 * Gson-mapped payload holding one URL read from the JSON key url.
 */
package com.meltavex.events.core.data.network.entry

import com.google.gson.annotations.SerializedName

class UrlEntry(
	@SerializedName("url")
	val url: String
)

package com.meltavex.events.core.data.network.entry

import M7.c_2

/**
 * The field is bound to the serialized key "url".
 */
class UrlEntry(
	@c_2("url")
	val url: String
)

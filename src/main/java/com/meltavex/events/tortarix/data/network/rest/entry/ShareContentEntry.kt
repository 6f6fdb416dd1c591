/*
 * Holds a list of shared file entries plus one downloadable flag.
 */
package com.meltavex.events.tortarix.data.network.rest.entry

internal data class ShareContentEntry(

    val downloadable: Boolean,

    val files: List<ShareFileEntry>

)

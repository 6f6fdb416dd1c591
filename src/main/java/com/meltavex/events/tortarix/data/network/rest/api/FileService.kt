/*
 * Wraps a Retrofit-built ShareFileApi so callers can fetch pages of share files or stream
 * downloads without using Retrofit themselves.
 */
package com.meltavex.events.tortarix.data.network.rest.api

import retrofit2.Retrofit

class FileService(
    retrofit: Retrofit
) {
    /**
     * Created on first use.
     */
    private val shareFileApi by lazy { retrofit.create(ShareFileApi::class.java) }
    internal suspend fun getFiles(shareId: String, perPage: Int, page: Int) =
        shareFileApi.getFiles(shareId, perPage, page)

    suspend fun downloadFile(url: String, fileName: String) =
        shareFileApi.downloadFile(url, fileName)
}

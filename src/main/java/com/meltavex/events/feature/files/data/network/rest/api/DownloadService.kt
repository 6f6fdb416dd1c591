/*
 * Lazily builds DownloadApi from the given Retrofit and forwards download requests to it.
 */
package com.meltavex.events.feature.files.data.network.rest.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.create

class DownloadService constructor(retrofit: Retrofit) {

    /**
     * Created on the first download, not at construction.
     */
    private val downloadApi by lazy { retrofit.create<DownloadApi>() }

    fun downloadFile(url: String): Single<ResponseBody> = downloadApi.downloadFile(url)
}

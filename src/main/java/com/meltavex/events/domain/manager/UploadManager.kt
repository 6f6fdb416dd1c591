/*
 * Like DownloadManager but for upload entities: start one or many, cancel by id or ids, observe
 * cancellation, restrict networks, cancel all.
 */
package com.meltavex.events.domain.manager

import com.meltavex.events.domain.model.UploadEntity
import io.reactivex.Completable

interface UploadManager {

    fun upload(files: List<UploadEntity>)

    fun upload(file: UploadEntity)

    fun cancel(ids: List<String>): Completable

    fun cancel(id: String): Completable

    fun cancellationSignal(id: String): Completable

    fun changeNetworkType(onlyWifi: Boolean)

    suspend fun cancelAll()

}

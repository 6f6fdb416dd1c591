/*
 * Declares the contract for starting, cancelling and network-limiting event file downloads, with
 * Rx cancellation calls and a suspending cancelAll.
 */
package com.meltavex.events.domain.manager

import com.meltavex.events.domain.model.EventFile
import io.reactivex.Completable

interface DownloadManager {

    fun download(files: List<EventFile>)

    fun download(file: EventFile)

    fun cancel(ids: String): Completable

    fun cancellationSignal(ids: String): Completable

    fun changeNetworkType(onlyWifi: Boolean)

    suspend fun cancelAll()

}

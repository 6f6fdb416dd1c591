/*
 * Keeps the local notification table filled from the paged notification service as the list
 * scrolls. A refresh loads page 1 with the initial load size. An append works out the next page
 * number from the highest position already stored. A prepend stops at once. Fresh network results
 * replace the table on refresh or are added to it on append. Cached or empty results end paging,
 * and API or network failures are passed back as MediatorResult.Error.
 */
package com.meltavex.events.feature.notification.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.core.data.local.db.dao.NotificationDao
import com.meltavex.events.core.data.local.db.entity.NotificationEntity
import com.meltavex.events.feature.notification.data.mapper.toNotificationEntity
import com.meltavex.events.feature.notification.data.network.api.NotificationService

import kotlin.math.ceil

@OptIn(ExperimentalPagingApi::class)
class NotificationRemoteMediator(
    private val notificationDao: NotificationDao,
    private val notificationService: NotificationService
) : RemoteMediator<Int, NotificationEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationEntity>
    ): MediatorResult {
        val networkResult = when (loadType) {
            LoadType.REFRESH -> {
                notificationService.getNotifications(1, state.config.initialLoadSize)
            }
            LoadType.PREPEND -> {
                // Rows are only ever added at the end, so prepend reports the end of paging
                // without making a request.
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                val lastItem= notificationDao.maxPosition()
                // Next page is derived from the highest position already stored locally
                val page = ceil(lastItem.toLong() / state.config.pageSize.toDouble()).toInt() + 1
                // With a page size of 20, a max position of 40 gives ceil(2.0) + 1 = 3, and a max
                // position of 45 gives ceil(2.25) + 1 = 4.
                notificationService.getNotifications(page, state.config.pageSize)
            }
        }

        return when (networkResult) {
            is NetworkResponse.Success -> {
                val result = networkResult.body
                // A response served from the cache is not written to the database and ends paging.
                if (networkResult.fromCache) {
                    MediatorResult.Success(true)
                } else {
                    val networkNotifications = result.map { it.toNotificationEntity() }
                    if (loadType == LoadType.REFRESH) {
                        // On refresh the old rows are cleared before the insert, so the table
                        // holds only the newly fetched first page.
                        notificationDao.delete()
                    }
                    notificationDao.insert(networkNotifications)
                    // Only an empty page ends paging; any non-empty page lets Paging ask for
                    // another append.
                    val isEndReached = result.isEmpty()
                    MediatorResult.Success(isEndReached)
                }
            }
            is NetworkResponse.ApiError ->
                MediatorResult.Error(ApiException(networkResult.error, networkResult.code))
            is NetworkResponse.NetworkError ->
                MediatorResult.Error(networkResult.error)
        }
    }
}

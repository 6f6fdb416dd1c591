/*
 * Backs the notifications screen with a paging flow that reads the local notification table and
 * uses NotificationRemoteMediator to fetch from the service into that table. Each stored entity is
 * mapped to a domain Notification. A shared LiveData holds the unseen count. It is loaded from the
 * service on request and set to zero after every stored unseen notification is marked seen.
 */
package com.meltavex.events.feature.notification.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.meltavex.events.core.data.local.db.dao.NotificationDao
import com.meltavex.events.core.data.mapper.toNotification
import com.meltavex.events.domain.model.Notification
import com.meltavex.events.domain.repository.NotificationsRepository
import com.meltavex.events.feature.notification.data.network.api.NotificationService

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalPagingApi::class)
class NotificationsRepositoryImpl(
    private val notificationService: NotificationService,
    private val notificationDao: NotificationDao
) : NotificationsRepository {
    /**
     * One instance is returned by getUnseenCount and written by setUnseenCount, so observers see
     * values posted by either method; postValue lets them run off the main thread.
     */
    private val unseenCount: MutableLiveData<Int> = MutableLiveData()

    override suspend fun getUnseenCount(): LiveData<Int> {
        // The service count is posted before the same LiveData is returned, and observers receive
        // it asynchronously.
        unseenCount.postValue(notificationService.getUnseenCount().count)
        return unseenCount
    }

    override fun setUnseenCount(count: Int) {
        unseenCount.postValue(count)
    }

    override fun getNotifications(pageSize: Int): Flow<PagingData<Notification>> {
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = NotificationRemoteMediator(notificationDao, notificationService)
        ) {
            // The DAO query is the PagingSource, and the mediator writes into the same table, so
            // its inserts and deletes show up in this list.
            notificationDao.query()
        }.flow.map { it.map { entity -> entity.toNotification() } }
    }

    override fun unseenNotificationsCount(): Single<Int> {
        return Single.just(0)
    }

    override suspend fun seenAllNotifications() {
        // Only IDs of locally stored notifications that are not yet seen are sent to the service.
        val notSeenTasks = notificationDao.queryNotSeen().map { entity -> entity.id }
        if (notSeenTasks.isNotEmpty()) {
            notificationService.seenNotifications(notSeenTasks)
            // The counter is reset only after the service call returns; when nothing is unseen,
            // neither the service nor the counter is touched.
            setUnseenCount(0)
        }
    }

    override suspend fun clearCache() {
        // Empties the same table that the mediator fills and that the paging query reads.
        notificationDao.delete()
    }
}

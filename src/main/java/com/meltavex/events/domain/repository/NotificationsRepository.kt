/*
 * Declares paged notifications, marking all as seen, and the unseen count, read as LiveData or a
 * Single and set synchronously.
 */
package com.meltavex.events.domain.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.Notification
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository : BaseRepository {

    fun getNotifications(pageSize: Int): Flow<PagingData<Notification>>

    suspend fun seenAllNotifications()

    /**
     * Suspends, yet returns LiveData for observing the count.
     */
    suspend fun getUnseenCount(): LiveData<Int>

    fun unseenNotificationsCount(): Single<Int>

    fun setUnseenCount(count: Int)
}

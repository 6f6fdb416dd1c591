/*
 * Pairs a Pager with the notification mediator and the DAO's paging source. It maps every emitted
 * page of entities to AvatarUrls through a wrapping flow. The repository also keeps an
 * unseen-count LiveData. The count is loaded from the service and reset to zero once unseen
 * notification ids are posted back.
 */
package app.notification3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.dao.NotificationDao
import app.event.model.NotificationEntity
import app.notification2.NotificationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.avatar.AvatarUrls

class NotificationRepository(
  private val notificationService: NotificationService,
  private val notificationDao: NotificationDao
) : app.repository.NotificationRepository {
  /**
   * One shared LiveData instance: setCount and loadCount both write to it, and loadCount hands it
   * to callers.
   */
  private val countLiveData = MutableLiveData<Int>()

  @OptIn(ExperimentalPagingApi::class)
  override fun pagedNotifications(limit: Int): Flow<PagingData<AvatarUrls>> {
    return NotificationFlow(
      Pager(
        config = PagingConfig(pageSize = limit, enablePlaceholders = false),
        remoteMediator = NotificationRemoteMediator(notificationDao, notificationService),
        pagingSourceFactory = { pagingSource() },
      ).flow
    )
  }

  /**
   * The Pager calls this for every new PagingSource, for example after the DAO invalidates the old
   * one when the mediator writes rows.
   */
  private fun pagingSource() = notificationDao.getAll()

  override fun setCount(count: Int) {
    // LiveData.setValue must run on the main thread, so callers of setCount must be on it.
    countLiveData.value = count
  }

  override suspend fun clearAll() =
    notificationDao.deleteAll()

  override suspend fun syncEntries() {
    val ids = notificationDao.getUnseen().map(NotificationEntity::id)
    // When nothing is unseen, no request is made and the count is left unchanged.
    if (ids.isNotEmpty()) {
      notificationService.postNotifications(ids)
      setCount(0)
    }
  }

  override suspend fun loadCount(): LiveData<Int> {
    // The LiveData is updated before it is returned, so an observer sees the fetched count at
    // once.
    val count = notificationService.fetchNotificationCount().count
    countLiveData.value = count
    return countLiveData
  }

  /**
   * Collecting this flow collects the Pager flow. Each PagingData is forwarded with a lazy
   * per-item mapping, so the entity pages themselves are not changed.
   */
  private class NotificationFlow(private val pagingDataFlow: Flow<PagingData<NotificationEntity>>) :
    Flow<PagingData<AvatarUrls>> {
    override suspend fun collect(collector: FlowCollector<PagingData<AvatarUrls>>) =
      pagingDataFlow.collect(NotificationEmitter(collector))

    private class NotificationEmitter(
      private val downstream: FlowCollector<PagingData<AvatarUrls>>
    ) :
      FlowCollector<PagingData<NotificationEntity>> {
      override suspend fun emit(value: PagingData<NotificationEntity>) =
        downstream.emit(value.map(AvatarUrls::fromEntity))
    }
  }
}

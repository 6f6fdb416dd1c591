package app.share

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Base class for managing WorkManager tasks that process and reschedule work for specific entities.
 */
abstract class WorkCleaner(
    private val context: Context
) {
    private val workManager = WorkManager.getInstance(context)

    abstract fun getWorkTag(): String

    abstract fun getUniqueName(): String
    /**
     * Cancels all work tagged with the given ID
     */
    protected open fun cancelWorkById(workId: String) {
        workManager.cancelAllWorkByTag(workId)
    }

    protected fun cancelWorkByTag(tag: String) {
        workManager.cancelAllWorkByTag(tag)
    }

    /**
     * Maps entities to WorkManager requests.
     */
    protected abstract fun mapEntities(entities: List<Any>): List<WorkRequest>

    /**
     * Maps a list of entities to requests and enqueues them in WorkManager.
     */
    protected fun insertEntities(entities: List<Any>) {
        val requests = mapEntities(entities)
        // Empty mappings skip the enqueue call.
        if (requests.isNotEmpty()) {
            workManager.enqueue(requests)
        }
    }

    /**
     * Observes WorkManager events and reschedules work as needed.
     */
    suspend fun cancelAndReschedule(reschedule: Boolean) {
        // Tagged work is cancelled first, then the unique-work flow is observed for what remains.
        workManager.cancelAllWorkByTag(getWorkTag())
        // Observe WorkManager work status
        workManager.getWorkInfosForUniqueWorkFlow(getUniqueName())
            .collect (WorkInfoCollector(reschedule))
    }

    /**
     * Finds the first tag that contains the work tag.
     */
    private fun findTagContaining(tags: Set<String>): String? {
        // First match by substring, so any tag containing the work tag qualifies.
        return tags.find { it.contains(getWorkTag()) }
    }

    /**
     * Abstract method to handle rescheduling of work.
     *
     * @param workId The ID of the work to reschedule.
     */
    protected abstract suspend fun rescheduleWork(workId: String, reschedule: Boolean)

    private inner class WorkInfoCollector(
        val reschedule: Boolean
    ) : FlowCollector<List<WorkInfo>> {

        override suspend fun emit(value: List<WorkInfo>) {
            processWorkInfos(value)
        }

        private suspend fun processWorkInfos(workInfos: List<WorkInfo>?) {
            // Empty emissions are ignored.
            if (workInfos.isNullOrEmpty()) return
            // Only ENQUEUED or BLOCKED work is rescheduled; running and finished work is skipped.
            val filtered = workInfos.filter { workInfo ->
                workInfo.state == WorkInfo.State.ENQUEUED || workInfo.state == WorkInfo.State.BLOCKED
            }
            filtered.forEach { workInfo ->
                val tags = workInfo.tags // Extracted tags
                val keyTag = findTagContaining(tags)
                if (keyTag != null) {
                    // The matched tag, not the work UUID, is passed as the work id.
                    rescheduleWork(keyTag, reschedule)
                }
            }
        }
    }
}

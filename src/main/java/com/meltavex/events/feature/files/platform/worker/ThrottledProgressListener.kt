/*
 * Throttles upload progress writes: each callback checks whether more than 100 ms have passed
 * since the last stored update, then a coroutine on the default dispatcher writes the percent
 * through the worker's DAO under a mutex.
 */
package com.meltavex.events.feature.files.platform.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.meltavex.events.base.data.io.ProgressListener

class ThrottledProgressListener(private val worker: UploadWorker) : ProgressListener {
    private val mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Default)
    private val minIntervalMs = 100L
    private var lastUpdateTime = 0L

    override fun onProgress(uploadProgress: Long, uploadTotalLength: Long, percent: Int) {
        val now = System.currentTimeMillis()
        // The check is made at call time, before the coroutine runs. For example, a call 80 ms
        // after the last write is dropped.
        val shouldUpdate = now - lastUpdateTime > minIntervalMs

        scope.launch {
            mutex.withLock {
                if (shouldUpdate) {
                    worker.fileOperationDao.updateProgress(worker.operationId, percent)
                    lastUpdateTime = System.currentTimeMillis()
                }
            }
        }
    }
}

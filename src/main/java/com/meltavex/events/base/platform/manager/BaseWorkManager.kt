/*
 * Base for managers that turn entities into one-time WorkManager requests and later retarget or
 * cancel them. Subclasses build the requests and name a shared tag for all their works and a
 * prefix for each work's own id tag. Works are looked up by the shared tag, and their ids are read
 * back from the prefixed tags. Cancelled ids are pushed through one subject that running workers
 * watch via cancellationSignal.
 */
package com.meltavex.events.base.platform.manager

import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.reactivex.Completable
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import timber.log.Timber

abstract class BaseWorkManager<T>(private val context: Context) {

    /**
     * As a PublishSubject it reaches only signals subscribed when an id is pushed, never later
     * ones.
     */
    private val cancellationSubject: Subject<String> = PublishSubject.create()

    /**
     * Sizes the executor only when this class is the one that initializes WorkManager, so an
     * override must be set before the first enqueue or cancel.
     */
    protected open var parallelWorksLimit = 5

    protected fun enqueueWorks(entities: List<T>) {
        val requests = createRequests(entities)
        // WorkManager rejects an empty request list, so nothing is enqueued when no requests were
        // built.
        if (requests.isNotEmpty()) {
            getWorkManager()!!.enqueue(requests)
        }
    }

    fun changeNetworkType(wifiOnly: Boolean) {

        // Reads the tagged works once: onComplete disposes the emitter, which removes the LiveData
        // observer, so later list updates are ignored.
        Completable.create { emitter ->

            val observer = Observer<List<WorkInfo>> { works ->

                works?.forEach {

                    // Only works not yet started are retargeted; running or finished ones are left
                    // as they are.
                    if (it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED) {

                        getWorkIdFromTags(it.tags)?.let {

                            // Errors are dropped here, so the caller is never told that an update
                            // failed.
                            updateWorks(it, wifiOnly)
                                .subscribeOn(Schedulers.io())
                                .onErrorComplete()
                                .subscribe()
                        }
                    }
                }

                emitter.onComplete()
            }

            val liveData = getWorkManager()!!.getWorkInfosByTagLiveData(getWorkTag())

            // observeForever must be called on the main thread, hence subscribeOn(mainThread)
            // below.
            liveData.observeForever(observer)

            emitter.setDisposable(object: MainThreadDisposable() {

                override fun onDispose() {
                    liveData.removeObserver(observer)
                }
            })

        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe()
    }

    /**
     * Cancels by the id tag, then pushes the id so a cancellationSignal waiting on it fails.
     */
    protected open fun cancel(workId: String) = Completable.fromAction {
        getWorkManager()!!.cancelAllWorkByTag(workId)
        cancellationSubject.onNext(workId)
    }

    protected fun cancelAll(tag: String) {

        Completable.create { emitter ->

            val observer = Observer<List<WorkInfo>> { works ->

                works?.forEach {

                    if (it.state == WorkInfo.State.RUNNING) {
                        getWorkIdFromTags(it.tags)?.let {
                            cancellationSubject.onNext(it)
                        }
                    }
                }

                emitter.onComplete()
            }

            // Cancellation is requested first; then, in the first snapshot, only works still
            // RUNNING have their ids pushed.
            getWorkManager()!!.cancelAllWorkByTag(tag)

            val liveData = getWorkManager()!!.getWorkInfosByTagLiveData(tag)
            liveData.observeForever(observer)

            emitter.setDisposable(object: MainThreadDisposable() {

                override fun onDispose() {
                    liveData.removeObserver(observer)
                }
            })

        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe()
    }

    protected abstract fun createRequests(entities: List<T>) : List<OneTimeWorkRequest>

    abstract fun getWorkTag() : String

    abstract fun getWorkIdPrefix() : String

    protected abstract fun updateWorks(workId: String, wifiOnly: Boolean): Completable

    /**
     * Returns the first prefixed tag in the set's iteration order, or null, in which case callers
     * skip the work.
     */
    private fun getWorkIdFromTags(tags: Set<String>): String? {

        tags.forEach { tag ->

            if (tag.startsWith(getWorkIdPrefix())) {
                return tag
            }
        }

        return null
    }

    open fun cancellationSignal(workId: String): Completable {
        // Never completes normally: it waits for the first matching id, then errors with
        // CancellationException.
        return cancellationSubject.filter { workId == it }.firstElement()
                .ignoreElement().andThen(Completable.error(CancellationException()))
    }

    // Initializes WorkManager with a bounded executor if it has not been initialized yet
    private fun getWorkManager(): WorkManager? {

        try {
            return WorkManager.getInstance()

        } catch (e: Exception) {

            val configuration = Configuration.Builder()
                .setExecutor(Executors.newFixedThreadPool(parallelWorksLimit))
                .build()

            WorkManager.initialize(context, configuration)

            try {
                return WorkManager.getInstance()

            } catch (e: Exception) {

                Timber.e("It's not possible get instance of WorkManager")
            }
        }

        return null
    }
}

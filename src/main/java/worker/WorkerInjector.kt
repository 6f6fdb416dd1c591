/*
 * Hands a worker to the injector supplied by whatever worker.a() returns, provided that object
 * implements WorkerProvider. Otherwise it throws a RuntimeException naming both classes, so
 * injection can never be silently skipped.
 */
package worker

import androidx.work.c_2
import di.WorkerProvider

object WorkerInjector {

    fun inject(worker: c_2) {
        val applicationContext = worker.a()
        if (applicationContext is WorkerProvider) {
            val workerProvider = applicationContext as WorkerProvider
            val workerInjector = workerProvider.workerInjector()
            workerInjector.inject(worker)
        } else {
            throw java.lang.RuntimeException(
                java.lang.String.format(
                    "%s does not implement %s",
                    applicationContext.javaClass.canonicalName,
                    WorkerProvider::class.java.canonicalName
                )
            )
        }
    }
}

/*
 * Delays one launcher call per StartStopToken. schedule stores a runnable under the token and
 * hands it to the scheduler, and cancel removes that runnable and unschedules it. Only the map is
 * guarded by lock; the scheduler calls run outside it.
 */
package app.work.timer

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import scheduler.RunnableScheduler
import java.util.concurrent.TimeUnit

class WorkTimer @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    // Delay after which the launcher is called for a scheduled token
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    private val scheduledRunnables = mutableMapOf<StartStopToken, Runnable>()

    fun schedule(token: StartStopToken) {
        val runnable = Runnable { launcher.c(token, 3) }
        synchronized(lock) {
            // Scheduling the same token again replaces the stored runnable, so a later cancel
            // unschedules only the newest one.
            scheduledRunnables[token] = runnable
        }
        runnableScheduler.schedule(delayMillis, runnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) {
            scheduledRunnables.remove(token)
        }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }
}

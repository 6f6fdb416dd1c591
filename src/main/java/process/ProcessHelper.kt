/*
 * Builds ProcessDetails records for the running processes that share the app's uid, as reported by
 * ActivityManager, and for the calling process. Every path goes through build2. getCurrentProcess
 * looks up its own pid in that list and builds a fallback record when the pid is missing.
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import report.Report.Session.Event.Application.ProcessDetails

object ProcessHelper {
    /**
     * processPriority is written to the pid field and processStatus to the importance field.
     */
    fun create(processName: String, processPriority: Int, processStatus: Int) =
        build2(processName, processPriority, processStatus)

    fun build2(
        name: String,
        priority: Int = 0,
        status: Int = 0,
        isCurrent: Boolean = false
    ): ProcessDetails = ProcessDetails.builder()
        .setProcessName(name)
        .setPid(priority)
        .setImportance(status)
        .setDefaultProcess(isCurrent)
        .build()

    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val appInfo = context.applicationInfo
        val appUid = appInfo.uid
        val currentProcessName = appInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list yields an empty list, and null entries
        // are dropped.
        return (am?.runningAppProcesses).orEmpty()
            .filterNotNull()
            .filter { it.uid == appUid }
            .map { build2(it.processName, it.pid, it.importance, it.processName == currentProcessName) }
    }

    fun getCurrentProcess(context: Context): ProcessDetails =
        with(android.os.Process.myPid()) {
            // In the fallback record, importance is 0 and isCurrent is false.
            return@with getSameUidProcesses(context).find { it.pid == this } ?: build2(
                getProcessName(),
                this
            )
        }

    private fun getProcessName(): String {
        // Below API 28 no process name is looked up.
        return when {
            Build.VERSION.SDK_INT >= 33 -> android.os.Process.myProcessName()
            Build.VERSION.SDK_INT >= 28 -> Application.getProcessName() ?: ""
            else -> ""
        }
    }
}

// Stand-in for com.library.logger (a Timber file-logging helper that no reachable registry serves):
// a planted FileTree appends every Timber line to one file per day in its folder, and
// FileTree.getLogFiles hands the files of that folder to its callback, on the calling thread.
package com.library.logger

import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileTree(private val directory: File) : Timber.Tree() {

    init {
        directory.mkdirs()
        logDirectory = directory
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val now = Date()
        val file = File(directory, "log-" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt")
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
        synchronized(FileTree::class.java) {
            file.appendText("$time $level ${tag.orEmpty()}: $message\n" + (t?.let { Log.getStackTraceString(it) + "\n" } ?: ""))
        }
    }

    companion object {
        /** The folder of the most recently created tree; null while no tree exists. */
        @Volatile
        internal var logDirectory: File? = null
    }
}

/** Hands the log files (oldest name first) to [callback]; an empty list when nothing was logged. */
fun FileTree.Companion.getLogFiles(callback: (List<File>) -> Unit) {
    val files = logDirectory?.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
    callback(files)
}

package app.datastore

import android.content.Context
import java.io.File

/**
 * Returns the [File] for the given DataStore file name inside the app's files directory.
 *
 * @receiver Context necessary in order to resolve the file.
 * @param fileName The desired name of the file.
 * @return the file for the given DataStore.
 */
fun Context.dataStoreFile(fileName: String): File =
        File(applicationContext.filesDir, "datastore/${fileName}")

/*
 * Writes two text files to the cache dir and zips them with ZipUtil. It then checks the returned
 * FileData against the archive left in filesDir: name log.zip, zip MIME type, a size equal to the
 * file's length, and one entry per file under its name, in input order.
 */
package com.meltavex.events.utils

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ZipUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun zipsEachFileUnderItsNameIntoFilesDir() {
        val a = File(context.cacheDir, "a.txt").apply { writeText("first") }
        val b = File(context.cacheDir, "b.log").apply { writeText("second file") }
        val files = listOf(a, b).map { FileData(Uri.fromFile(it), it.name, "text/plain", it.length(), 0L) }

        val zipped = ZipUtil(context).zip(files)

        assertEquals("log.zip", zipped.name)
        assertEquals("application/zip", zipped.mimeType)
        val zip = File(context.filesDir, "log.zip")
        // The reported size must match the archive on disk after zipping has finished.
        assertEquals(zip.length(), zipped.size)
        ZipFile(zip).use { z ->
            assertEquals(listOf("a.txt", "b.log"), z.entries().toList().map { it.name })
            assertEquals("second file", z.getInputStream(z.getEntry("b.log")).reader().readText())
        }
    }
}

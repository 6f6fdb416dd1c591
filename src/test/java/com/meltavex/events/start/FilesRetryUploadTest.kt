/*
 * Checks that a failed upload can be retried from its row. One photo is picked and queued as work,
 * and the gallery is made busy so reading the photo fails while the work runs. The test waits for
 * a failed row and checks that the server has no such file. It then clears busy, taps the row's
 * single button, runs the work again and polls until the file is on the server.
 */
package com.meltavex.events.start

import android.Manifest
import android.widget.ImageButton
import androidx.work.WorkManager
import com.meltavex.events.core.platform.R
import com.meltavex.events.feature.files.platform.manager.UploadManagerImpl
import com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity with a session, in an event's grid: an upload that failed (the photo could not
 * be read) shows as a failed row; its retry button uploads it again.
 */
@RunWith(RobolectricTestRunner::class)
class FilesRetryUploadTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun aFailedUploadIsRetriedFromItsRow() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        Gallery.items = listOf(Gallery.Item(7, "one.jpg", "image/jpeg", ByteArray(100) { 1 }))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        run.deviceJobs()
        val session = run.signIn(ann).userSessionId
        val home = run.launch()
        val grid = run.openFiles(home, "Trip")
        run.tap(home.findViewById(R.id.floating_action_button)!!)
        run.pick(home, "one.jpg")
        // The pick has to queue exactly one upload work item under the tag before it is run.
        run.waitFor { WorkManager.getInstance(run.app).getWorkInfosByTag(UploadManagerImpl.WORK_TAG).get().size == 1 }
        Gallery.busy = true // while the upload reads the photo
        run.runWork(UploadManagerImpl.WORK_TAG, 1)
        // The read failure has to surface as a failed-upload row in the grid.
        run.waitFor { row(grid) { it is FileUploadFailedAdapterItem } != null }
        // Nothing reached the server on the failed attempt.
        assertFalse(run.get("/api/users/$ann/events/$eventId/files", session).contains("one.jpg"))
        // Busy is cleared before the retry, so the second read of the photo succeeds.
        Gallery.busy = false
        run.settle()

        // The failed row holds exactly one ImageButton, its retry button.
        run.tap(row(grid) { it is FileUploadFailedAdapterItem }!!.all<ImageButton>().single())
        run.runWork(UploadManagerImpl.WORK_TAG, 2)

        // The retried upload completes asynchronously, so the server's file list is polled for the
        // name.
        run.waitFor { run.get("/api/users/$ann/events/$eventId/files", session).contains("one.jpg") }
    }
}

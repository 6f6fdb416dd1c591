/*
 * Checks a two-photo upload end to end. The test seeds two gallery photos of different sizes,
 * opens the event's grid, picks both, runs the two queued upload work items, and polls the
 * server's file list until both names appear.
 */
package com.meltavex.events.start

import android.Manifest
import com.meltavex.events.feature.files.platform.manager.UploadManagerImpl
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity with a session, in an event's grid: "Add files" opens the files picker over
 * the device's gallery; two tapped photos are selected, and the upload button sends them to the
 * event on the server.
 */
@RunWith(RobolectricTestRunner::class)
class FilesUploadTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun twoPhotosTappedInThePickerAreUploadedToTheEvent() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        // The photos have different sizes and fill bytes, so the two uploads are distinct files.
        Gallery.items = listOf(Gallery.Item(7, "one.jpg", "image/jpeg", ByteArray(100) { 1 }),
            Gallery.Item(8, "two.jpg", "image/jpeg", ByteArray(200) { 2 }))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        run.deviceJobs()
        val session = run.signIn(ann).userSessionId
        val home = run.launch()
        run.openFiles(home, "Trip")

        run.tap(home.findViewById(com.meltavex.events.core.platform.R.id.floating_action_button)!!)
        // Both photos are tapped in one pick, so both are uploaded together.
        run.pick(home, "one.jpg", "two.jpg")

        // The queued upload work under the tag is run; the second argument is 2, one for each
        // picked photo.
        run.runWork(UploadManagerImpl.WORK_TAG, 2)
        // The poll is given an explicit 20_000 limit, and both names must appear in the same
        // response.
        run.waitFor(20_000) { run.get("/api/users/$ann/events/$eventId/files", session).let { it.contains("one.jpg") && it.contains("two.jpg") } }
    }
}

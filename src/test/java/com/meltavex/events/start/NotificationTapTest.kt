/*
 * Checks that file-added pushes become notifications whose taps open the viewer at the right file.
 * Two members each add a file on the server. The test then feeds one message per file straight
 * into the app's messaging service, waiting after each for its titled notification. Finally it
 * fires each notification's content intent and checks the activity that starts. The notifications
 * helper reads the system notification list and drops the group summary, so only per-file entries
 * are keyed by title.
 */
package com.meltavex.events.start

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivityArgs
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two files added by two members reach the signed-in owner as pushes while home is open; each file
 * notification, tapped, opens the viewer at its own file.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    /**
     * Built once per test instance on the class-wide server; the helper below also takes the
     * application context from it.
     */
    private val run = AppRun(server)

    @Test
    fun eachFileNotificationOpensItsOwnFile() {
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val milo = server.addUser("milo@example.com", "Milo", "Park")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = server.addEvent(ann, "Trip")
        server.addMember(eventId, milo)
        server.addMember(eventId, bob)
        val miloFile = server.addFile(eventId, milo, "m.jpg", "image/jpeg", byteArrayOf(1))
        val bobFile = server.addFile(eventId, bob, "b.jpg", "image/jpeg", byteArrayOf(2))
        run.signIn(ann)
        run.launch()

        // Robolectric builds and creates the service, so the test calls onMessageReceived
        // directly, as the messaging library would on a push.
        val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
        val files = listOf(miloFile to "New photo from Milo Park", bobFile to "New photo from Bob Ray")
        for ((fileId, title) in files) {
            service.onMessageReceived(RemoteMessage.Builder("app")
                .setData(mapOf("type" to "FileAdded", "eventId" to eventId, "fileId" to fileId, "fileType" to "picture")).build())
            // Waiting after each message proves each push made its own notification before the
            // next is sent.
            run.waitFor { title in notifications() }
        }

        // Each tap opens the viewer at the file it names.
        for ((fileId, title) in files) {
            // Fires the PendingIntent; the activity it starts is taken from the application's
            // shadow and built with run.open.
            notifications().getValue(title).contentIntent.send()
            val viewer = run.open(shadowOf(run.app).nextStartedActivity)
            assertEquals(ViewerActivity::class.java, viewer.javaClass)
            // The file id sent in the message must come back in the viewer's navigation args.
            assertEquals(fileId, ViewerActivityArgs.fromBundle(viewer.intent.extras!!).fileId)
            viewer.finish()
        }
    }

    /** The file notifications shown, by title (the group summary left out). */
    private fun notifications(): Map<String, Notification> =
        shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
            .associateBy { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
}

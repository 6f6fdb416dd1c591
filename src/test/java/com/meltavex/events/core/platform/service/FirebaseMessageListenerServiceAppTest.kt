/*
 * Exercises FirebaseMessageListenerService as the app wires it. PushTestApp starts the real
 * application and Robolectric creates the injected service. Each test pushes RemoteMessage data
 * maps for one message type, then polls the app's on-disk Room database, the stub server or the
 * shadow notification manager until the expected change shows. One stub server serves the whole
 * class, so setUp creates fresh users, an event, a file and a signed-in session for every test.
 */
package com.meltavex.events.core.platform.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.meltavex.events.EventsApplication
import com.meltavex.events.R
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.data.local.db.EventDatabase
import com.meltavex.events.core.data.local.db.entity.UserProductEntity
import com.meltavex.events.feature.waitUntil
import com.meltavex.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push messages as the host delivers them: a RemoteMessage built from data, handed to the service
 * that Robolectric creates and the app (EventsApplication, its component) injects; what each type
 * changes is read from the app's Room file and the stub server, its notification from the
 * notification manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class FirebaseMessageListenerServiceAppTest {
    /**
     * The server starts once for the class, so the property is in place before each test's
     * application is created and reads the base URL.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("events.baseUrl", server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("events.baseUrl")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var prefs: PreferencesManagerImpl
    private lateinit var ann: String
    private lateinit var bob: String
    private lateinit var eventId: String
    private lateinit var fileId: String
    private lateinit var service: FirebaseMessageListenerService
    private lateinit var db: EventDatabase

    @Before
    fun setUp() {
        // nanoTime keeps the email addresses distinct across tests that share one server.
        ann = server.addUser("ann${System.nanoTime()}@example.com", "Ann", "Lee")
        bob = server.addUser("bob${System.nanoTime()}@example.com", "Bob", "Ray")
        eventId = server.addEvent(ann, "Trip")
        server.addMember(eventId, bob)
        fileId = server.addFile(eventId, bob, "b.jpg", "image/jpeg", byteArrayOf(1))
        prefs = PreferencesManagerImpl(app).apply { userSessionId = server.signIn(ann); authorizedUserId = ann }
        service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
        // Opens the app's own event.db file rather than an in-memory database, so rows written by
        // the service's repositories can be seen here.
        db = Room.databaseBuilder(app, EventDatabase::class.java, "event.db").allowMainThreadQueries().build()
        // Loads the event through the service's repository so it is in Room before any push refers
        // to it; Dispatchers.IO keeps the call off the main thread.
        runBlocking(Dispatchers.IO) { service.eventRepository.getEvent(eventId) }
    }

    @After
    fun tearDown() = db.close()

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())

    /**
     * Returns the first column of the first row, or -1 when the query yields no rows, so a missing
     * row reads as -1 instead of throwing.
     */
    private fun count(sql: String, vararg args: Any): Long =
        db.openHelper.readableDatabase.query(sql, args).use { if (it.moveToFirst()) it.getLong(0) else -1 }

    private fun members() = count("SELECT cnt_member FROM event WHERE id = ?", eventId)

    /**
     * Collects the title of every notification posted so far, including those from earlier pushes
     * in the same test.
     */
    private fun titles(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    @Test
    fun aNewTokenIsStoredAndRegisteredAndAnUnknownTypeIsLeftAlone() {
        // onNewToken has to both store the token in preferences and register it with the server;
        // the server side is awaited because registration finishes in the background.
        service.onNewToken("token-1")
        waitUntil { server.fcmTokens(ann).contains("token-1") }
        assertEquals("token-1", prefs.fcmToken)

        val members = members()
        push("type" to "EventRenamed", "eventId" to eventId, "userId" to bob, "eventName" to "Trip")
        // An unknown type gives nothing to wait for, so roughly half a second of background work
        // is allowed before the test checks that nothing changed.
        repeat(10) { waitUntil { true }; Thread.sleep(50) }
        assertEquals(members, members())
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun fileAndCommentMessagesUpdateRoomAndNotify() {
        val pictures = count("SELECT cnt_picture FROM event WHERE id = ?", eventId)
        push("type" to "FileAdded", "eventId" to eventId, "fileId" to fileId, "fileType" to "picture")
        // The wait needs both the file row and two notifications; only the upload title is then
        // checked by its text.
        waitUntil { count("SELECT count(*) FROM file WHERE id = ?", fileId) == 1L && titles().size == 2 }
        // For a picture-type file the event's picture counter rises by exactly one.
        assertEquals(pictures + 1, count("SELECT cnt_picture FROM event WHERE id = ?", eventId))
        assertTrue(titles().contains(app.resources.getQuantityString(R.plurals.uploaded_new_photo_notification_title, 1, "Bob Ray")))

        push("type" to "CommentAdded", "userId" to bob, "eventId" to eventId, "fileId" to fileId, "commentId" to "c1",
            "mentions" to "{}", "message" to "Nice")
        waitUntil { count("SELECT count(*) FROM comment WHERE id = 'c1' AND message = 'Nice'") == 1L }
        waitUntil { titles().contains(app.getString(R.string.comment_from, "Bob Ray")) }

        // The update carries only the comment id and the new text, and it must rewrite the row
        // found by that id.
        push("type" to "CommentUpdated", "commentId" to "c1", "mentions" to "{}", "message" to "Nicer")
        waitUntil { count("SELECT count(*) FROM comment WHERE id = 'c1' AND message = 'Nicer'") == 1L }

        push("type" to "CommentMention", "userId" to bob, "eventId" to eventId, "fileId" to fileId)
        waitUntil { titles().contains(app.getString(com.meltavex.events.core.platform.R.string.mentioning_in_comment, "Bob Ray", "Trip")) }

        val comments = count("SELECT commentsCount FROM file WHERE id = ?", fileId)
        // Deleting a comment must remove its row and also lower the file's commentsCount by one.
        push("type" to "CommentDeleted", "commentId" to "c1", "fileId" to fileId)
        waitUntil { count("SELECT count(*) FROM comment WHERE id = 'c1'") == 0L }
        assertEquals(comments - 1, count("SELECT commentsCount FROM file WHERE id = ?", fileId))

        push("type" to "FileDeleted", "fileId" to fileId)
        waitUntil { count("SELECT count(*) FROM file WHERE id = ?", fileId) == 0L }
    }

    @Test
    fun eventAccountAndSubscriptionMessagesUpdateTheirData() {
        val serverMembers = members()
        push("type" to "EventJoin", "userId" to bob, "eventId" to eventId, "eventName" to "Trip")
        // EventJoin raises cnt_member by one, and EventLeft below brings it back to the starting
        // value.
        waitUntil { members() == serverMembers + 1 }
        waitUntil { titles().contains(app.getString(com.meltavex.events.core.platform.R.string.joined_event_notification_title, "Bob Ray")) }

        push("type" to "EventLeft", "userId" to bob, "eventId" to eventId, "eventName" to "Trip")
        waitUntil { members() == serverMembers }
        waitUntil { titles().contains(app.getString(com.meltavex.events.core.platform.R.string.left_event_notification_title, "Bob Ray")) }

        // The file is fetched into Room first, so that the wait can show EventDeleted removes
        // files along with the event.
        runBlocking(Dispatchers.IO) { service.fileRepository.getFile(eventId, fileId) }
        push("type" to "EventDeleted", "eventId" to eventId)
        waitUntil { count("SELECT count(*) FROM event") == 0L && count("SELECT count(*) FROM file") == 0L }

        // The event is loaded again because the previous step deleted it locally; this gives
        // AccountDeleted something to remove.
        runBlocking(Dispatchers.IO) { service.eventRepository.getEvent(eventId) }
        push("type" to "AccountDeleted", "eventId" to eventId)
        waitUntil { count("SELECT count(*) FROM event") == 0L }

        // Seeds a stale row that SubscriptionDeactivated must clear from user_product.
        db.userProductDao().deleteAndInsert(listOf(UserProductEntity("stale", "p", "ACTIVE", 1L, 1L, 1L)))
        push("type" to "SubscriptionDeactivated")
        waitUntil { count("SELECT count(*) FROM user_product") == 0L }

        val email = "new${System.nanoTime()}@example.com"
        // Sign-up leaves a pending verification on the server. The push with its request id must
        // complete the sign-in, switch the authorized user and register token-2 for the new
        // account.
        runBlocking(Dispatchers.IO) { service.authRepository.signup(email, "token-2") }
        push("type" to "VerificationRequest", "verificationRequestId" to server.verificationRequestId(email))
        waitUntil { prefs.authorizedUserId != ann }
        assertEquals(listOf("token-2"), server.fcmTokens(prefs.authorizedUserId))
    }
}

/** The app as it starts on a device, which has an Android id (Robolectric resets it for each test). */
class PushTestApp : EventsApplication() {
    /**
     * The id is written before super.onCreate so that it exists for anything the application sets
     * up while it is created.
     */
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "push-device")
        super.onCreate()
    }
}

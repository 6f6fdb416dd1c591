/*
 * Exercises the Room DAOs of EventDatabase against an in-memory database, checking ordering, joins
 * with related rows, counter updates and deletes. A final test opens a hand-built version 1 file
 * to check that the upgrade keeps its rows. Paged queries are read through firstPage, one refresh
 * page of up to 20 rows; every test inserts fewer rows, so a page holds all matches.
 */
package com.meltavex.events.core.data.local.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.db.entity.CommentEntity
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity
import com.meltavex.events.core.data.local.db.entity.MemberEntity
import com.meltavex.events.core.data.local.db.entity.NotificationEntity
import com.meltavex.events.core.data.local.db.entity.ProductEntity
import com.meltavex.events.core.data.local.db.entity.QuotaEntity
import com.meltavex.events.core.data.local.db.entity.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDatabaseTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own empty in-memory
     * database, closed in close(). allowMainThreadQueries lets the DAO calls run on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), EventDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    /**
     * Every event has the same owner and one picture; tests vary only the id, createdAt, cover
     * file id and local flag.
     */
    private fun event(id: String, createdAt: Long, coverId: String? = null, isLocal: Boolean = false) =
        EventEntity(id = id, coverId = coverId, ownerId = "u1", ownerName = "Ann", isOwnerDeleted = false, name = "E $id",
            cntPicture = 1, createdAt = createdAt, isLocal = isLocal)

    /**
     * Files differ only by id, event id and type.
     */
    private fun file(id: String, eventId: String, type: String = "picture") =
        FileEntity(id, eventId, "u1", null, "Ann", "$id.jpg", null, "image/jpeg", 10L, 0L, type, 5L, 0)

    /**
     * A Refresh with a null key loads from the start. An Error rethrows its cause, and any other
     * result fails the test with the result as the message.
     */
    private fun <T : Any> PagingSource<Int, T>.firstPage() = runBlocking {
        when (val result = load(PagingSource.LoadParams.Refresh(null, 20, false))) {
            is PagingSource.LoadResult.Page -> result.data
            is PagingSource.LoadResult.Error -> throw result.throwable
            else -> error(result)
        }
    }

    @Test
    fun eventsPageNewestFirstWithCoverAndKeepLocalOnRefresh() = runBlocking {
        val events = db.eventDao()
        // createdAt values 1, 2 and 3 give the expected order of local, e2, e1. Only e1 has a
        // cover, the file f1, even though f1 is a video.
        events.insert(listOf(event("e1", 1L, coverId = "f1"), event("e2", 2L), event("local", 3L, isLocal = true)))
        db.fileDao().insert(file("f1", "e1", type = "video"))

        val page = events.query().firstPage()
        assertEquals(listOf("local", "e2", "e1"), page.map { it.eventEntity.id })
        // The cover is joined by coverId: e1, last on the page, carries f1, while e2 has no cover
        // id and gets null.
        assertEquals("f1", page.last().fileEntity?.id)
        assertNull(page[1].fileEntity)

        // cntPicture starts at 1 from the helper, so 1 + 2 - 1 = 2. cntVideo reaches 1 from 0 + 1
        // - 0, which shows that it starts at 0.
        events.incCounters("e1", 2, 1, 0)
        events.decCounters("e1", 1, 0, 0)
        assertEquals(2L, events.queryById("e1")!!.eventEntity.cntPicture)
        assertEquals(1L, events.queryByIdFlow("e1").first()!!.eventEntity.cntVideo)

        // deleteExceptLocal drops e1 and e2 but keeps the local event. updateId then changes that
        // event's primary key to server.
        events.deleteExceptLocal()
        assertFalse(events.isEventExists("e1"))
        assertTrue(events.isLocalEventExists())
        events.updateId("local", "server")
        assertTrue(events.isEventExists("server"))
    }

    @Test
    fun filesOfEventComeWithEventAndOperationsAndDeleteCascades() = runBlocking {
        db.eventDao().insert(event("e1", 1L))
        val files = db.fileDao()
        // g1 belongs to an event id that has no event row, and it must not appear in e1's page.
        files.insert(listOf(file("f1", "e1"), file("f2", "e1"), file("g1", "other")))
        // insert returns the generated row id, which must appear in f2's operation list on the
        // page.
        val opId = db.fileOperationDao().insert(FileOperationEntity(fileId = "f2", operation = 1, status = 0))

        val page = files.query("e1").firstPage()
        assertEquals(listOf("f1", "f2"), page.map { it.fileEntity.id })
        assertEquals("e1", page[0].eventEntity.id)
        assertEquals(listOf(opId), page[1].fileOperationEntities.map { it.id })
        assertEquals("f1", files.queryFirst("e1")!!.fileEntity.id)
        // queryByPosition(1) returns f2, the second file inserted.
        assertEquals("f2", files.queryByPosition(1)!!.fileEntity.id)

        files.increaseCommentsCount("f1")
        assertEquals(1, files.queryById("f1")!!.fileEntity.commentsCount)

        // Deleting f2 also removes its operation rows, through the cascading foreign key from
        // file_operation to file.
        files.delete("f2").blockingAwait()
        assertTrue(db.fileOperationDao().query("f2").blockingGet().isEmpty())
        files.deleteByEvent("e1")
        // Returns -1 once e1 has no files left; g1, the third file inserted, reports 3.
        assertEquals(-1L, files.maxPosition("e1"))
        assertEquals(3L, files.maxPosition("other"))
    }

    @Test
    fun fileOperationStatusProgressAndOutputAreStored() {
        // No event e1 is inserted in this test, so a file row needs no event row.
        db.fileDao().insert(file("f1", "e1"))
        val ops = db.fileOperationDao()
        val id = ops.insert(FileOperationEntity(fileId = "f1", operation = 0, status = 0, inputData = byteArrayOf(1)))

        // updateStatus matches by file id and sets status 2, progress 50 and the output.
        // updateProgress matches by operation id and overwrites the 50 with 80, leaving inputData
        // as inserted.
        ops.updateStatus("f1", 2, 50, byteArrayOf(7)).blockingAwait()
        ops.updateProgress(id, 80)
        val op = ops.queryById(id).blockingGet()
        assertEquals(2, op.status)
        assertEquals(80, op.progress)
        // Byte arrays are compared as lists because arrays are equal only by reference.
        assertEquals(listOf<Byte>(7), op.outputData!!.toList())
        assertEquals(listOf<Byte>(1), op.inputData!!.toList())

        ops.delete(id).blockingAwait()
        assertTrue(ops.query().blockingGet().isEmpty())
    }

    @Test
    fun commentsOfFilePageNewestFirstAndKeepMentions() = runBlocking {
        val comments = db.commentDao()
        comments.insert(listOf(
            CommentEntity("c1", "f1", "u1", "Ann", null, "first", 1L, mapOf("u2" to "Bob")),
            CommentEntity("c2", "f1", "u2", "Bob", null, "second", 2L, emptyMap()),
            CommentEntity("c3", "f2", "u2", "Bob", null, "other file", 3L, emptyMap())))

        val page = comments.query(listOf("f1")).firstPage()
        // Comments come newest first by created, so c2 (2) comes before c1 (1); c3 belongs to
        // another file. The mentions map comes back as stored.
        assertEquals(listOf("c2", "c1"), page.map { it.id })
        assertEquals(mapOf("u2" to "Bob"), page[1].mentions)

        // update replaces message and mentions together. After c2 is deleted, only c1 is left for
        // f1.
        comments.update("c1", "edited", mapOf("u3" to "Cid"))
        comments.delete("c2")
        val after = comments.query(listOf("f1")).firstPage().single()
        assertEquals("edited", after.message)
        assertEquals(mapOf("u3" to "Cid"), after.mentions)
        // maxPosition is -1 for a file id that has no comments.
        assertEquals(-1L, comments.maxPosition("none"))
    }

    @Test
    fun notificationsUnseenAndNewestFirst() = runBlocking {
        fun notification(id: String, createdAt: Long, seen: Boolean) = NotificationEntity(id, "u2", 1L, createdAt, seen,
            "FileAdded", "picture", null, "e1", "f1", null, null, "Bob", "Party", 1)
        val notifications = db.notificationDao()
        notifications.insert(listOf(notification("n1", 1L, true), notification("n2", 3L, false), notification("n3", 2L, false)))

        // The order of queryNotSeen is not checked, hence the sort; n1 is seen and left out.
        assertEquals(listOf("n2", "n3"), notifications.queryNotSeen().map { it.id }.sorted())
        // The paged query orders by createdAt, newest first: n2 (3), n3 (2), n1 (1).
        assertEquals(listOf("n2", "n3", "n1"), notifications.query().firstPage().map { it.id })
        // Returns 3 with three rows, and -1 after delete() empties the table.
        assertEquals(3L, notifications.maxPosition())
        notifications.delete()
        assertEquals(-1L, notifications.maxPosition())
    }

    @Test
    fun membersOfEventComeWithUserAndFilterByName() = runBlocking {
        db.eventDao().insert(event("e1", 1L))
        db.userDao().insert(listOf(UserEntity("u1", "ann@x", "Ann", "Lee", null), UserEntity("u2", "bob@x", "Bob", "Ray", null)))
        // A member row's id is its user's id, which is how each member page row carries its user.
        db.memberDao().insert(listOf(MemberEntity("u1", "e1", 1L), MemberEntity("u2", "e1", 2L)))

        val all = db.memberDao().query("e1").firstPage()
        assertEquals(listOf("Ann", "Bob"), all.map { it.userEntity.firstName })
        assertEquals("e1", all[0].eventEntity.id)
        // The second argument is a LIKE pattern, and %Ray% matches only u2.
        assertEquals(listOf("u2"), db.memberDao().query("e1", "%Ray%").firstPage().map { it.memberEntity.id })

        db.userDao().updateUser("u2", "Rob", "Roy")
        assertEquals("Rob", db.userDao().queryById("u2")!!.firstName)
        db.eventDao().delete("e1")
        // Once the event row is deleted, the member page for e1 is empty.
        assertTrue(db.memberDao().query("e1").firstPage().isEmpty())
    }

    @Test
    fun quotaUsedMovesAndProductsAreReplaced() = runBlocking {
        db.quotaDao().insert(QuotaEntity(totalQuota = 100, usedQuota = 10))
        db.quotaDao().increaseTotalQuota(5)
        db.quotaDao().decreaseTotalQuota(3)
        // Both calls move usedQuota: 10 + 5 - 3 = 12.
        assertEquals(12L, db.quotaDao().query().first()!!.usedQuota)

        db.productDao().insert(ProductEntity("p1", "g1", "Basic", 1))
        // deleteAndInsert replaces the whole table, so p1 is gone and only p2 remains.
        db.productDao().deleteAndInsert(listOf(ProductEntity("p2", "g2", "Pro", 2)))
        assertEquals(listOf("p2"), db.productDao().query().first()!!.map { it.id })
    }

    @Test
    fun version1DatabaseIsUpgradedByTheGivenMigrations() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The folder is created first because opening the file directly does not create it.
        val path = context.getDatabasePath("upgrade.db").apply { parentFile!!.mkdirs() }
        // The tables and rows written here form the version 1 layout. use closes the raw handle
        // before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(path, null).use { v1 ->
            listOf(
                "CREATE TABLE `user` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatarUrl` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE `event` (`id` TEXT NOT NULL, `cover_id` TEXT, `owner_id` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `name` TEXT NOT NULL, `cnt_picture` INTEGER NOT NULL, `cnt_video` INTEGER NOT NULL, `cnt_member` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `is_local` INTEGER NOT NULL, `in_edit_mode` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE UNIQUE INDEX `index_event_id` ON `event` (`id`)",
                "CREATE TABLE `file` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `owner` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE `file_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` TEXT NOT NULL, `operation` INTEGER NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `inputData` BLOB, `outputData` BLOB, FOREIGN KEY(`fileId`) REFERENCES `file`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX `index_file_operation_fileId` ON `file_operation` (`fileId`)",
                "CREATE TABLE `member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE `notification_receive` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `operationId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileType` TEXT, `seenAt` INTEGER, `eventId` TEXT NOT NULL, `fileId` TEXT, `message` TEXT, `avatarUrl` TEXT, `userName` TEXT NOT NULL, `eventName` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE `comment` (`id` TEXT NOT NULL, `fileId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `message` TEXT NOT NULL, `created` INTEGER NOT NULL, `mentions` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "CREATE INDEX `index_comment_fileId` ON `comment` (`fileId`)",
                "CREATE UNIQUE INDEX `index_comment_id` ON `comment` (`id`)",
                "CREATE TABLE `quota` (`id` INTEGER NOT NULL, `totalQuota` INTEGER NOT NULL, `usedQuota` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE `product` (`id` TEXT NOT NULL, `googleProductId` TEXT NOT NULL, `name` TEXT NOT NULL, `quota` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE `user_product` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `subscriptionStatus` TEXT NOT NULL, `endDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "INSERT INTO event VALUES ('e1', NULL, 'u1', 'Ann', 'Party', 1, 0, 1, 7, 0, 0)",
                "INSERT INTO user VALUES ('u1', 'ann@x', 'Ann', 'Lee', NULL)",
                "INSERT INTO member VALUES ('u1', 'e1', 7)",
                "INSERT INTO file VALUES ('f1', 'e1', 'u1', NULL, 'Ann', 'a.jpg', NULL, 'image/jpeg', 1, 0, 'picture', 7, 0)",
            ).forEach(v1::execSQL)
            // Sets SQLite's user_version, the number Room compares with its own version to decide
            // whether to upgrade.
            v1.version = 1
        }

        // Uses the same file name, so Room opens the file built above and upgrades it on first
        // access.
        val upgraded = Room.databaseBuilder(context, EventDatabase::class.java, "upgrade.db").allowMainThreadQueries().build()
        try {
            val event = upgraded.eventDao().queryById("e1")!!.eventEntity
            // The version 1 event table has neither a pending counter nor an owner-deleted column,
            // so these values come from the upgrade.
            assertEquals(0, event.cntPending)
            assertFalse(event.isOwnerDeleted)
            // The member, its event and the file written in version 1 are still readable after the
            // upgrade.
            assertEquals("e1", upgraded.memberDao().query("e1").firstPage().single().eventEntity.id)
            assertEquals("f1", upgraded.fileDao().queryById("f1")!!.fileEntity.id)
        } finally {
            upgraded.close()
        }
    }
}

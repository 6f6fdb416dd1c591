/*
 * Checks FileOperationsRepositoryImpl over an in-memory Room database. An operation is tied to a
 * file row, and a status update leaves untouched the progress written through the DAO. Deleting a
 * file's operations empties its stream. Main-thread queries are allowed because the test calls the
 * DAO and Rx blocking methods directly.
 */
package com.meltavex.events.feature.files.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.db.EventDatabase
import com.meltavex.events.core.data.local.db.entity.FileEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileOperationsRepositoryImplTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), EventDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = FileOperationsRepositoryImpl(db.fileOperationDao())

    @After
    fun close() = db.close()

    @Test
    fun aStatusUpdateKeepsTheProgressAndOperationsGoWithTheirFile() = runBlocking {
        // Operations are read by file id, so the file row f1 is inserted first.
        db.fileDao().insert(FileEntity("f1", "e1", "u1", null, "Ann", "a.jpg", null, "image/jpeg", 10L, 0L, "picture", 5L, 0))
        val id = repository.addOperation("f1", 0, null)

        db.fileOperationDao().updateProgress(id, 40)
        // Sets status 2 on operation type 0 of f1. The progress of 40 written just before must
        // survive this.
        repository.updateOperationStatus("f1", 0, 2).blockingAwait()

        val operation = repository.getOperations("f1").blockingFirst()
        assertEquals(id, operation.id)
        // Expected values are operation type 0, status 2 and progress 40.
        assertEquals(listOf(0, 2, 40), listOf(operation.operation, operation.status, operation.progress))
        repository.deleteFileOperations("f1").blockingAwait()
        // count() blocks until the stream completes, so getOperations must complete with no item
        // once the rows are gone.
        assertEquals(0L, repository.getOperations("f1").count().blockingGet())
    }
}

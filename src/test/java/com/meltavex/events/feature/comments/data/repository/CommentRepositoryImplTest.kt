/*
 * Checks comment storage against the stub server from RepositoryTestBackend. The first test adds a
 * comment and reads it back through the paged flow. It then drives CommentRemoteMediator by hand
 * to see that an empty next page ends paging. The second test checks that an unreachable server
 * leaves nothing in Room. The service, repository and user are lazy, so they are first built
 * inside a test method, after the rule has done its setup.
 */
package com.meltavex.events.feature.comments.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.meltavex.events.domain.model.User
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.awaitItems
import com.meltavex.events.feature.comments.data.network.api.CommentService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class CommentRepositoryImplTest {
    @get:Rule
    val backend = RepositoryTestBackend()

    private val commentService by lazy { CommentService(backend.retrofit, backend.prefs) }
    private val repository by lazy { CommentRepositoryImpl(commentService, backend.db.commentDao(), backend.prefs) }
    private val user by lazy { User(backend.uid, "ann@example.com", "Ann", "Lee", null) }

    /**
     * Puts one small file on the server under a new event owned by the backend's uid and returns
     * the file id that comments attach to.
     */
    private fun addFile() = backend.server.addFile(backend.addEvent(), backend.uid, "a.jpg", "image/jpeg", byteArrayOf(1))

    @Test
    fun aCommentAddedIsListedAndTheEmptyNextPageEndsPaging() = runBlocking {
        val fileId = addFile()

        repository.addComment(fileId, user, "Nice", emptyMap(), null)
        // Reads through the repository's paged flow with a page size of 20 and waits for one item.
        val comments = repository.getComments(fileId, 20).awaitItems(1)

        assertEquals("Nice", comments.single().message)
        // isOwner holds because the comment was added as the user with the backend's uid.
        assertTrue(comments.single().isOwner)
        // The server leaves out items with no comments on the page asked, so page 2 is an empty map.
        val stored = backend.db.commentDao().query(listOf(fileId))
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        // The PagingState is built from the one page Room returned, so APPEND has a last loaded
        // item to page on from.
        val next = CommentRemoteMediator(fileId, 20, backend.db.commentDao(), commentService)
            .load(LoadType.APPEND, PagingState(listOf(stored), null, PagingConfig(20), 0))
        assertTrue((next as MediatorResult.Success).endOfPaginationReached)
    }

    @Test
    fun aCommentIsNotStoredWhenTheServerCannotBeReached() = runBlocking {
        val fileId = addFile()
        // Stopping the server makes the next request fail with a connection error.
        backend.server.stop()

        val error = runCatching { repository.addComment(fileId, user, "Nice", emptyMap(), null) }.exceptionOrNull()

        assertTrue(error.toString(), error is IOException)
        // The test expects maxPosition to be -1 for a file with no stored comments, so a failed
        // add must write no row.
        assertEquals(-1L, backend.db.commentDao().maxPosition(fileId))
    }
}

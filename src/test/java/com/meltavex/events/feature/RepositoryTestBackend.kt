/*
 * Supplies the setup for repository and screen tests as a JUnit rule, plus a paging helper. before
 * starts the stub server, points Configs and the events.baseUrl property at it, signs in one user
 * and builds Retrofit and an in-memory Room. after closes the database, stops the server and
 * clears the property. awaitItems feeds a PagingData flow into an AsyncPagingDataDiffer and keeps
 * reading its last item, as a scrolling adapter would, until enough items are loaded.
 */
package com.meltavex.events.feature

import android.content.Context
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.data.local.db.EventDatabase
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor
import com.meltavex.events.core.platform.di.module.ConfigsModule
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideServerConfigFactory
import com.meltavex.events.core.platform.di.module.NetworkModule
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideBaseRetrofitFactory
import com.meltavex.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The repositories' surroundings in tests: the stub server with a signed-in user, Retrofit built
 * by NetworkModule over a client with the session interceptor, Room in memory and PreferencesManagerImpl.
 */
class RepositoryTestBackend : ExternalResource() {
    val server = StubServer()
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These are set only in before, so reading them outside a running test throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String
    lateinit var uid: String
    lateinit var prefs: PreferencesManagerImpl
    lateinit var retrofit: Retrofit
    lateinit var db: EventDatabase

    override fun before() {
        baseUrl = server.start()
        Configs.baseUrl = baseUrl
        uid = server.addUser("ann@example.com", "Ann", "Lee")
        prefs = PreferencesManagerImpl(context).apply {
            authorizedUserId = uid
            // The client below attaches this session through UserSessionInterceptor.
            userSessionId = server.signIn(uid)
        }
        val client = OkHttpClient.Builder().addInterceptor(UserSessionInterceptor(prefs)).build()
        // Set before provideServerConfig, which takes the base URL from this property.
        System.setProperty("events.baseUrl", baseUrl)
        val serverConfig = ConfigsModule_ProvideServerConfigFactory.provideServerConfig(ConfigsModule(context))
        retrofit = NetworkModule_ProvideBaseRetrofitFactory.provideBaseRetrofit(NetworkModule(), client, serverConfig)
        db = Room.inMemoryDatabaseBuilder(context, EventDatabase::class.java).allowMainThreadQueries().build()
    }

    override fun after() {
        db.close()
        server.stop()
        System.clearProperty("events.baseUrl")
    }

    /** An event of the signed-in user, on the server and in Room (files are read with their event). */
    fun addEvent(): String {
        val eventId = server.addEvent(uid, "Trip")
        // The row is written straight into Room so that screens reading the database find the
        // event without fetching it.
        db.eventDao().insert(EventEntity(id = eventId, ownerId = uid, ownerName = "Ann Lee", isOwnerDeleted = false,
            name = "Trip", createdAt = 1L))
        return eventId
    }
}

/** Collects the paged list as an adapter would, scrolling to the end until [count] items are shown. */
suspend fun <T : Any> Flow<PagingData<T>>.awaitItems(count: Int): List<T> = coroutineScope {
    // Callbacks based on equality are enough here, because only the final snapshot is read and the
    // update callback ignores every change.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }, Dispatchers.Unconfined, Dispatchers.Unconfined)
    // collectLatest drops a pending submitData when a newer PagingData arrives.
    val job = launch { collectLatest { differ.submitData(it) } }
    try {
        // Throws TimeoutCancellationException if count items have not loaded within ten seconds.
        withTimeout(10_000) {
            while (differ.itemCount < count) {
                // Reading the last loaded item tells the pager the end has been reached, which
                // starts the next page load. An empty list reads nothing and simply waits for the
                // first page.
                if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
        differ.snapshot().items
    } finally {
        // Cancelling the collector in finally ends the endless flow collection, even after a
        // timeout, so coroutineScope can return.
        job.cancel()
    }
}

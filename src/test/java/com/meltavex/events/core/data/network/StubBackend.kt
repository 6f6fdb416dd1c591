/*
 * Builds one data-layer test environment per instance. The constructor starts the stub server,
 * publishes its URL through the events.baseUrl property that ConfigsModule reads, and assembles
 * Retrofit from the app's NetworkModule. signIn then stores a server session in the real
 * preferences so the interceptors attach it to later calls. close must run at the end to stop the
 * server, close Room and clear the property.
 */
package com.meltavex.events.core.data.network

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.data.local.db.EventDatabase
import com.meltavex.events.core.data.network.interceptor.DeviceUuidFactory
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory
import com.meltavex.events.core.data.network.interceptor.UserAgentInterceptor
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor
import com.meltavex.events.core.platform.di.module.ConfigsModule
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideServerConfigFactory
import com.meltavex.events.core.platform.di.module.NetworkModule
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideBaseRetrofitFactory
import com.meltavex.stubserver.StubServer
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Test wiring for the data layer: the stub server on loopback (the base URL reaches the app through
 * the events.baseUrl property and ConfigsModule), Room in memory, the real PreferencesManagerImpl,
 * and the app's own Retrofit (NetworkModule) over a client with its session and user-agent interceptors.
 */
class StubBackend {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server = StubServer()
    val prefs = PreferencesManagerImpl(context)
    /**
     * The database is in memory, so each instance starts empty; main-thread queries are allowed so
     * tests can read Room directly without switching threads.
     */
    val db: EventDatabase = Room.inMemoryDatabaseBuilder(context, EventDatabase::class.java)
        .allowMainThreadQueries().build()
    val retrofit: Retrofit

    init {
        // This must run before provideServerConfig below, which takes its base URL from the
        // property; start returns the server's loopback address.
        System.setProperty("events.baseUrl", server.start())
        // A fixed ANDROID_ID gives the device id factory behind the user-agent interceptor a value
        // to read.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        val serverConfig = ConfigsModule_ProvideServerConfigFactory.provideServerConfig(ConfigsModule(context))
        // The media URLs (avatars, previews) are built on Configs.baseUrl, which the app start sets.
        Configs.baseUrl = serverConfig.baseUrl
        // OkHttp runs interceptors in the order they are added: first the session interceptor,
        // then the user-agent one.
        val client = OkHttpClient.Builder()
            .addInterceptor(UserSessionInterceptor(prefs))
            .addInterceptor(UserAgentInterceptor("2.1.1.5", UserAgentFactory(DeviceUuidFactory(context, prefs))))
            .build()
        retrofit = NetworkModule_ProvideBaseRetrofitFactory.provideBaseRetrofit(NetworkModule(), client, serverConfig)
    }

    /** A new account with an open session, stored the way a login stores it. */
    fun signIn(email: String, first: String = "Ann", last: String = "Lee"): String {
        val userId = server.addUser(email, first, last)
        // UserSessionInterceptor reads the session id and user id from preferences, so every call
        // after this one is made as the new user.
        prefs.userSessionId = server.signIn(userId)
        prefs.authorizedUserId = userId
        return userId
    }

    fun close() {
        server.stop()
        db.close()
        System.clearProperty("events.baseUrl")
    }
}

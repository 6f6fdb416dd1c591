package com.meltavex.events.core.data.network

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.base.data.network.adapter.NetworkResponseAdapterFactory
import com.meltavex.events.base.data.network.adapter.ResultAdapterFactory
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.data.local.db.EventDatabase
import com.meltavex.events.core.data.network.interceptor.DeviceUuidFactory
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory
import com.meltavex.events.core.data.network.interceptor.UserAgentInterceptor
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor
import com.meltavex.events.core.platform.di.module.ConfigsModule
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideServerConfigFactory
import com.meltavex.stubserver.StubServer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Test wiring for the data layer: the stub server on loopback (the base URL reaches the app through
 * the events.baseUrl property and ConfigsModule), Room in memory, the real PreferencesManagerImpl,
 * and Retrofit with the interceptors, adapters and converters NetworkModule uses.
 */
class StubBackend {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server = StubServer()
    val prefs = PreferencesManagerImpl(context)
    val db: EventDatabase = Room.inMemoryDatabaseBuilder(context, EventDatabase::class.java)
        .allowMainThreadQueries().build()
    val retrofit: Retrofit

    init {
        System.setProperty("events.baseUrl", server.start())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        val baseUrl = ConfigsModule_ProvideServerConfigFactory.provideServerConfig(ConfigsModule(context)).baseUrl
        // The media URLs (avatars, previews) are built on Configs.baseUrl, which the app start sets.
        Configs.baseUrl = baseUrl
        val client = OkHttpClient.Builder()
            .addInterceptor(UserSessionInterceptor(prefs))
            .addInterceptor(UserAgentInterceptor("2.1.1.5", UserAgentFactory(DeviceUuidFactory(context, prefs))))
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addCallAdapterFactory(ResultAdapterFactory(EventsResultCallConverter()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** A new account with an open session, stored the way a login stores it. */
    fun signIn(email: String, first: String = "Ann", last: String = "Lee"): String {
        val userId = server.addUser(email, first, last)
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

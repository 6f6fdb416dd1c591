package com.meltavex.events

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.di2.AppModule
import app.di2.LegalLinksModule
import app.featuretoggle.FeatureRegistry
import com.bumptech.glide.Glide
import config.AppConfig
import config.AppSettings
import coordinator.RootFlowCoordinator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import keys.ResourceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Cache
import preferences.PreferencesManager
import repository.FileRepository
import resources.ResourceManager
import screen.ScreenUtils

open class EventsApplication : y3.b_2(), HasAndroidInjector {

    companion object {
        lateinit var instance: EventsApplication
    }

    /**
     * Set at construction, before onCreate, so the companion instance is available as soon as the
     * object exists.
     */
    init {
        instance = this
    }

    @Inject
    lateinit var okHttpCache: Cache

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var rootFlowCoordinator: RootFlowCoordinator

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var applicationComponent: AppComponent

    private fun clearCaches() {
        // Clearing runs on a background coroutine and any exception is swallowed, so startup never
        // waits or fails on it; the new version is stored right away without waiting for the clear
        // to finish.
        if (isVersionOutdated()) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    okHttpCache.d()
                    fileRepository.resolve()
                } catch (e: Exception) {
                    // ignore
                }
            }
            // Stored as 2161, the same number compared in isVersionOutdated, so clearing happens
            // once per upgrade.
            preferenceManager.setVersion(2161)
        }
    }

    private fun initNoop() {}

    private fun configureAppConfig() {
        AppConfig.baseUrl = "https://events.example"
        val width = ScreenUtils.getDisplaySize(this).x
        // Widths 960 through 1400 inclusive map to medium, for example 1400 gives medium and 1401
        // gives large.
        AppConfig.screenSize = when {
            width < 960 -> "small"
            width in 960..1400 -> "medium"
            else -> "large"
        }
    }

    private fun initPrivacy() {
        FeatureRegistry.instance.apply {
            initialize(this@EventsApplication, false)
            refreshRemoteProviders()
        }
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Cleared on pause so the coordinator never holds an activity that is no longer in the
            // foreground.
            override fun onActivityPaused(activity: Activity) {
                rootFlowCoordinator.setCurrentActivity(null)
            }

            override fun onActivityResumed(activity: Activity) {
                rootFlowCoordinator.setCurrentActivity(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { /* noop */
            }

            override fun onActivityDestroyed(activity: Activity) { /* noop */
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* noop */
            }

            override fun onActivityStarted(activity: Activity) { /* noop */
            }

            override fun onActivityStopped(activity: Activity) { /* noop */
            }
        })
    }

    private fun initHttpCache() {
        val cache = e8.b_2.a_2()
            .b(filesDir)
            .c(1_048_576L)
            .a()
        Qd.a_2.a.l(cache)
    }

    private fun initComponent() {
        applicationComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .legalLinksModule(LegalLinksModule(this))
            .build()
        applicationComponent.inject(this)
    }

    /**
     * True only when the stored version is below 2161, for example 2160 gives true and 2161 gives
     * false.
     */
    private fun isVersionOutdated() = 2161 > preferenceManager.getVersion()

    private fun reportVersion() {
        val versionInfo = resourceManager.getVersionInfo(
            ResourceKeys.VERSION,
            2161,
            "2.1.6.1",
            "241024"
        )
        preferenceManager.setVersionInfo(versionInfo)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        C6.a_2.a(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Order matters: the HTTP cache is set up before the component is built, and injection must
     * finish before anything reads the injected fields.
     */
    override fun onCreate() {
        super.onCreate()

        N6.g_2.s(this)
        initHttpCache()
        initComponent()
        initNoop()
        initPrivacy()
        configureAppConfig()
        registerActivityCallbacks()

        // Runs after injection because it reads the preference manager and the injected cache and
        // repository.
        clearCaches()
        reportVersion()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }
}

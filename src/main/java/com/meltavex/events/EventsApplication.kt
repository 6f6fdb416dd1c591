/*
 * Sets up the process when Android creates the application. onCreate starts Firebase and file
 * logging, then builds the Dagger component that fills the @Inject fields, and then starts
 * analytics, runtime behaviour, global config and activity tracking. Last, it clears caches once
 * per version upgrade. The injected fields are lateinit and are shared with the private setup
 * methods, so none of those methods may run before initComponent. The static instance exists from
 * construction onward, but its injected fields do not exist until onCreate. Memory callbacks pass
 * memory pressure on to Glide.
 */
package com.meltavex.events

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.meltavex.analytics_impl.tracker.CleverTapTracker
import com.meltavex.analytics_impl.tracker.FirebaseAnalyticsTracker
import com.meltavex.analytics_impl.tracker.GoogleAnalyticsTracker
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.config.Constants
import com.meltavex.events.core.config.ServerConfig
import com.meltavex.events.core.platform.di.component.ApplicationComponent
import com.meltavex.events.core.platform.di.component.DaggerApplicationComponent
import com.meltavex.events.core.platform.di.module.ApplicationModule
import com.meltavex.events.core.platform.di.module.ConfigsModule
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.navigation.RootFlowCoordinator
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Cache
import timber.log.Timber
import com.library.logger.FileTree
import java.io.File

open class EventsApplication : Application(), HasAndroidInjector {

    companion object {
        /**
         * Assigned by the initializer below when the application object is constructed; reading it
         * before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: EventsApplication
    }

    init {
        instance = this
    }

    @Inject
    lateinit var okHttpCache: Cache

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var serverConfig: ServerConfig

    @Inject
    lateinit var rootFlowCoordinator: RootFlowCoordinator

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Built in initComponent and kept for code that needs the graph after startup; it is lateinit,
     * so reading it earlier throws.
     */
    lateinit var applicationComponent: ApplicationComponent

    /**
     * Acts only when isVersionOutdated is true. Clearing runs on an IO coroutine that is not tied
     * to any lifecycle, while the stored version code is updated at once on the calling thread.
     * Any exception from either step is dropped, and an exception thrown by evictAll also skips
     * fileRepository.clearCache.
     */
    private fun clearCaches() {
        if (isVersionOutdated()) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    okHttpCache.evictAll()
                    fileRepository.clearCache()
                } catch (e: Exception) {
                    // ignore
                }
            }
            // Stored as the build's version code, the same number compared in isVersionOutdated, so
            // clearing happens once per upgrade.
            preferenceManager.appVersionCode = BuildConfig.VERSION_CODE
        }
    }

    private fun initNoop() {}

    private fun configureAppConfig() {
        // Copies the injected base URL into the static Configs, so this must run after
        // initComponent.
        Configs.baseUrl = serverConfig.baseUrl
        val width = resources.displayMetrics.widthPixels
        // Buckets by pixel width: 959 gives small, 960 and 1400 give medium, and 1401 gives large.
        Configs.screenSize = when {
            width < 960 -> "small"
            width in 960..1400 -> "medium"
            else -> "large"
        }
    }

    /**
     * Initializes RuntimeBehavior with the debug flag before asking it to refresh its remote
     * providers.
     */
    private fun initPrivacy() {
        RuntimeBehavior.apply {
            initialize(this@EventsApplication, BuildConfig.DEBUG)
            refreshRemoteProviders()
        }
    }

    /**
     * The coordinator is handed the activity when it resumes and null when it pauses, so between a
     * pause and the next resume it holds no activity. The other callbacks do nothing.
     */
    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityPaused(activity: Activity) {
                rootFlowCoordinator.setActivity(null)
            }

            override fun onActivityResumed(activity: Activity) {
                rootFlowCoordinator.setActivity(activity)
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

    /**
     * Timber lines go to log files in their own folder under filesDir, which contact
     * support attaches as a zip (log.zip, written next to that folder).
     */
    private fun initTimber() {
        val tree = FileTree(File(filesDir, "logs"))
        Timber.plant(tree)
    }

    /**
     * Trackers subscribe to the shared AnalyticsManagerImpl; events raised before this runs are
     * lost.
     */
    private fun initAnalytics() {
        CleverTapTracker(this).init()
        FirebaseAnalyticsTracker(this).init()
        GoogleAnalyticsTracker(this, Constants.GA_TRACKER_ID, BuildConfig.FLAVOR_InstantExperience).init()
    }

    private fun initComponent() {
        // Each module receives the application. inject then fills every @Inject field of this
        // class, and the later setup steps read those fields.
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .configsModule(ConfigsModule(this))
            .build()
        applicationComponent.inject(this)
    }

    /**
     * True only when the stored version is below the build's, for example 2114 gives true and 2115
     * gives false.
     */
    private fun isVersionOutdated() = BuildConfig.VERSION_CODE > preferenceManager.appVersionCode

    /**
     * Overwrites the stored version name on every launch.
     */
    private fun reportVersion() {
        preferenceManager.appVersionLabel = BuildConfig.VERSION_NAME
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Returns the injected dispatcher, so it is only usable after onCreate has run initComponent.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Order matters: logging is set up before the component is built, and injection must finish
     * before anything reads the injected fields.
     */
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        initTimber()
        initComponent()
        initAnalytics()
        initNoop()
        initPrivacy()
        configureAppConfig()
        registerActivityCallbacks()

        // Reads the injected preferences and caches, so it has to stay after initComponent.
        clearCaches()
        reportVersion()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory cache when the system reports low memory.
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the system's trim level to Glide so that it trims its caches according to that
        // level.
        Glide.get(this).trimMemory(level)
    }
}

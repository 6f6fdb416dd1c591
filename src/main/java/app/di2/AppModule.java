/*
 * Keeps the EventsApplication given to the constructor and returns it as both the Application and
 * the Context. Every other method builds one app-wide service, either from the Context or from
 * collaborators passed in. Most of them construct a new object on each call. Two do not: the
 * AnalyticsManager is fetched from the MetricsProvider singleton, and the Q1.m_2 value comes from
 * the static Q1.l_2.d.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import com.meltavex.events.EventsApplication;

import analytics.AnalyticsManager;
import api.ApiClient;
import auth.SessionBuilder;
import domain.AppStorage;
import domain.SessionStore;
import app.logging.LogForwarder;
import metrics.MetricsProvider;
import platform.DefaultLogger;
import platform.DefaultNetworkService;
import platform.DefaultStorage;
import platform.Logger;
import prefs.PreferencesSessionStore;
import services.NetworkService;
import services.ResourceManager;
import app.share.NetworkState;
import timer.LiveDataTimer;
import app.toast.ToastPresenter;
import app.toast.Toaster;

/**
 * Provides application-level dependencies.
 */
public class AppModule {
    /**
     * This one instance backs both provideApplication and provideContext, so the Application and
     * Context bindings are the same object.
     */
    private final EventsApplication application;

    public AppModule(EventsApplication application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application;
    }

    /**
     * Delegates to the static Q1.l_2.d with the context; nothing is constructed in this module.
     */
    Q1.m_2 createPermissionManager(Context mContext) {
        return Q1.l_2.d(mContext);
    }

    /**
     * Each argument is forwarded to DefaultNetworkService in the order it arrives, so that order
     * must match its constructor.
     */
    NetworkService createNetworkService(ApiClient client, ResourceManager appResources, NetworkState mediaCache, SessionBuilder sessionBuilder, Toaster toaster) {
        return new DefaultNetworkService(client, appResources, mediaCache, sessionBuilder, toaster);
    }

    Logger createLogger(Context mContext) {
        return new DefaultLogger(mContext);
    }

    /**
     * The LiveDataTimer binding is met by a LogForwarder built with no arguments.
     */
    LiveDataTimer createTimer() {
        return new LogForwarder();
    }

    AppStorage createStorage(Context mContext) {
        return new DefaultStorage(mContext);
    }

    androidx.core.app.p_2 createNotificationManager(Context mContext) {
        return androidx.core.app.p_2.c(mContext);
    }

    /**
     * Returns a PreferencesSessionStore over the context as the SessionStore binding.
     */
    SessionStore createImageLoader(Context mContext) { return new PreferencesSessionStore(mContext); }

    /**
     * Looks up the shared MetricsProvider instance on each call rather than constructing an
     * AnalyticsManager.
     */
    AnalyticsManager createFeatureFlags() { return MetricsProvider.getInstance().getAnalyticsManager(); }

    /**
     * The Toaster binding is a ToastPresenter built on the context.
     */
    Toaster createConnectivity(Context mContext) { return new ToastPresenter(mContext); }

}

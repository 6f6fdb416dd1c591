/*
 * Supplies the application-wide objects of the graph. The three application accessors all return
 * the single EventsApplication passed to the constructor, typed as EventsApplication, Application
 * and Context, so requests for any of those types are met by the application itself. The other
 * methods build managers, a toaster, a logger and a Google sign-in client, mostly by passing a
 * context to a concrete implementation. Analytics comes from CoreAnalyticsComponent and is not
 * built here.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Application;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.analytics_impl.di.CoreAnalyticsComponent;
import com.meltavex.events.EventsApplication;
import com.meltavex.events.R;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.Logger;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.base.platform.ui.toast.SimpleToaster;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.core.config.SocialConfig;
import com.meltavex.events.core.data.local.PreferencesManagerImpl;
import com.meltavex.events.core.platform.LoggerImpl;
import com.meltavex.events.core.platform.manager.ErrorHandlerManagerImpl;
import com.meltavex.events.core.platform.manager.InAppUpdateManager;
import com.meltavex.events.core.platform.manager.InAppUpdateManagerImpl;
import com.meltavex.events.core.platform.manager.NotificationManagerImpl;
import com.meltavex.events.domain.manager.NotificationManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.usecase.ClearAll;
import com.meltavex.events.navigation.RootFlowCoordinator;

public class ApplicationModule {

    /**
     * This one application instance backs the Application, EventsApplication and Context
     * providers; it is set once in the constructor and never changed.
     */
    private final EventsApplication mApplication;

    public ApplicationModule(EventsApplication application) {
        this.mApplication = application;
    }

    public EventsApplication provideEventsApplication() {
        return mApplication;
    }

    public Application provideApplication() {
        return mApplication;
    }

    public Context provideContext() {
        return mApplication;
    }

    AnalyticsManager provideAnalyticsManager() {
        // Delegates to the analytics component's own graph, so this module does not create the
        // AnalyticsManager; the returned instance is whatever that component supplies.
        return CoreAnalyticsComponent.get().analyticsManager();
    }

    NotificationManagerCompat provideNotificationManagerCompat(Context context) {
        // Wraps the notification service of the given context in the compat helper.
        return NotificationManagerCompat.from(context);
    }

    ErrorHandlerManager provideErrorHandlerManager(RootFlowCoordinator rootFlowCoordinator,
                                                   ResourceManager resourceManager,
                                                   NetworkManager networkManager,
                                                   ClearAll clearAll,
                                                   Toaster toaster) {
        // The arguments are passed positionally, so ErrorHandlerManagerImpl receives the
        // coordinator, resources, network, ClearAll and toaster in exactly this order.
        return new ErrorHandlerManagerImpl(rootFlowCoordinator, resourceManager, networkManager, clearAll, toaster);
    }

    NotificationManager provideNotificationManager(Context context) {
        return new NotificationManagerImpl(context);
    }

    Toaster provideToaster(Context context) {
        return new SimpleToaster(context);
    }

    PreferencesManager providePreferencesManager(Context context) {
        return new PreferencesManagerImpl(context);
    }

    GoogleSignInClient provideGoogleSignInClient(Context context, SocialConfig config) {
        // Builds default sign-in options that also request an ID token for the web client id
        // stored in string resources, plus the user's email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // The client is tied to these options, so changing what is requested means changing the
        // builder above.
        return GoogleSignIn.getClient(context, gso);
    }

    InAppUpdateManager provideInAppUpdateManager(Context context) {
        return new InAppUpdateManagerImpl(context);
    }

    Logger provideLogger() {
        return new LoggerImpl();
    }
}

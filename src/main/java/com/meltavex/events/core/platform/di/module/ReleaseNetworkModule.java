/*
 * Provides the singleton OkHttpClient by building NetworkModule's shared builder with the
 * Application as its Context, plus the session interceptor and user-agent factory; NetworkModule's
 * Retrofit providers take this client as their OkHttpClient.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Application;

import com.meltavex.events.core.data.network.interceptor.UserAgentFactory;
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class ReleaseNetworkModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Application application, UserSessionInterceptor userSessionInterceptor, UserAgentFactory userAgentFactory) {
        return NetworkModule
                .createOkHttpClient(application, userSessionInterceptor, userAgentFactory)
                .build();
    }

}

/*
 * Supplies the networking objects of the Dagger graph: base and comments Retrofit instances that
 * share one OkHttpClient, the AuthApi on the base one, network, upload and download managers, an
 * on-disk HTTP cache, and an ExoPlayer data source factory. The OkHttpClient itself comes from
 * createOkHttpClient, which ReleaseNetworkModule builds and provides. Providing the data source
 * factory installs a process-wide cookie handler as a side effect.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.meltavex.events.base.data.network.adapter.NetworkResponseAdapterFactory;
import com.meltavex.events.base.data.network.adapter.ResultAdapterFactory;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.core.config.Configs;
import com.meltavex.events.core.config.ServerConfig;
import com.meltavex.events.core.data.network.EventsResultCallConverter;
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory;
import com.meltavex.events.core.data.network.interceptor.UserAgentInterceptor;
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.feature.auth.data.network.api.AuthApi;
import com.meltavex.events.feature.files.platform.manager.DownloadManagerImpl;
import com.meltavex.events.feature.files.platform.manager.UploadManagerImpl;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the maximum size of the HTTP disk cache.
     */
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * 60 * 1000 = 60,000 ms (60 s), applied to the connect, read and write timeouts alike.
     */
    private static final long OKHTTP_TIMEOUT = 60 * 1000L;

    @Provides
    @Singleton
    Retrofit provideBaseRetrofit(OkHttpClient okHttpClient, ServerConfig serverConfig) {
        return createRetrofit(serverConfig.getBaseUrl(), okHttpClient).build();
    }

    @Provides
    @Singleton
    @Named("comments")
    Retrofit provideCommentsRetrofit(OkHttpClient okHttpClient, ServerConfig serverConfig) {
        return createRetrofit(serverConfig.getCommentsUrl(), okHttpClient).build();
    }

    /**
     * Takes the unqualified Retrofit, so AuthApi requests go to the base URL.
     */
    @Provides
    @Singleton
    AuthApi provideUserService(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    @Provides
    @Singleton
    NetworkManager provideNetworkManager(Context context) {
        return new NetworkManager(context);
    }

    @Provides
    @Singleton
    UploadManager provideUploadManager(Context context, PreferencesManager preferencesManager, FileRepository fileRepository) {
        return new UploadManagerImpl(context, preferencesManager, fileRepository);
    }

    @Provides
    @Singleton
    public DownloadManager provideDownloadManager(Context context, PreferencesManager preferencesManager, final FileRepository fileRepository) {
        return new DownloadManagerImpl(context, preferencesManager, fileRepository);
    }

    @Provides
    @Singleton
    public DataSource.Factory provideHttpDataSourceFactory(Context context, UserAgentFactory userAgentFactory, PreferencesManager preferenceManager) {
        // Registers the stored session cookie globally so media requests are authenticated
        CookieManager cookieManager = new CookieManager();
        // The policy applies to cookies the manager receives from responses; the cookie added
        // directly to the store below is not filtered by it.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        // Parses the stored session id as a cookie header; a malformed value makes
        // HttpCookie.parse throw IllegalArgumentException, and only the first parsed cookie is
        // kept, bound to the Configs.baseUrl URI.
        List<HttpCookie> cookies = HttpCookie.parse(preferenceManager.getUserSessionId());
        cookieManager.getCookieStore().add(URI.create(Configs.baseUrl), cookies.get(0));
        // Replaces the JVM-wide default handler, which HttpURLConnection-based sources such as
        // DefaultHttpDataSource consult; as a singleton this runs once per component, so the
        // cookie reflects the session stored when it was first provided.
        CookieHandler.setDefault(cookieManager);
        // The same literal is passed to UserAgentInterceptor below, so media and API requests
        // build their user agents from the same input.
        String userAgent = userAgentFactory.getUserAgent("2.1.1.5");
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent);

        return new DefaultDataSourceFactory(context, httpDataSourceFactory);
    }

    @Provides
    @Singleton
    static Cache provideOkHttpCache(Context context) {
        File cacheDir = new File(context.getCacheDir(), "http");
        return new Cache(cacheDir, DISK_CACHE_SIZE);
    }

    /**
     * Returns the builder unbuilt so callers can add settings before build(); application
     * interceptors run in the order added, so the session interceptor sees each request before the
     * user-agent one.
     */
    public static OkHttpClient.Builder createOkHttpClient(Context context, UserSessionInterceptor userSessionInterceptor, UserAgentFactory userAgentFactory) {
        return new OkHttpClient.Builder()
                .addInterceptor(userSessionInterceptor)
                .addInterceptor(createUserAgentInterceptor(userAgentFactory))
                .cache(provideOkHttpCache(context))
                .connectTimeout(OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    private static UserAgentInterceptor createUserAgentInterceptor(UserAgentFactory userAgentFactory) {
        return new UserAgentInterceptor("2.1.1.5", userAgentFactory);
    }

    /**
     * Retrofit uses the first call adapter factory, in the order added, that returns an adapter:
     * NetworkResponseAdapterFactory first, then ResultAdapterFactory, with
     * RxJava2CallAdapterFactory last; Gson parses bodies.
     */
    private Retrofit.Builder createRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                .addCallAdapterFactory(new ResultAdapterFactory(new EventsResultCallConverter()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

}

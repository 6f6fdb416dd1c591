/*
 * Builds the HTTP stack and the tracking objects. createHttpClientBuilder assembles a client
 * builder with two interceptors, an on-disk cache and three 60-second timeouts. createRetrofit
 * wraps an already built client with the base URL from EndpointConfig and two adapter factories.
 * createSessionBuilder prepares a z2 session config that carries the stored cookie and a user
 * agent. The remaining methods construct the trackers and the NetworkState from the Context. The
 * two static methods need no module instance, which lets ProvideHttpCacheFactory call
 * createHttpCache directly.
 */
package app.di2;

import android.content.Context;

import com.meltavex.events.base.data.network.adapter.NetworkResponseAdapterFactory;
import com.meltavex.events.base.data.network.adapter.ResultAdapterFactory;

import device.DeviceInfo;
import domain.EventTracker;
import domain.SecondaryTracker;
import domain.SessionStore;
import endpoint.EndpointConfig;
import errors.ResultErrorHandler;
import http.ClientConfig;
import http.ClientInterceptor;
import http.UserInfoInterceptor;
import app.share.NetworkState;
import tracking.DefaultEventTracker;
import tracking.DefaultSecondaryTracker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NetworkModule {

    public NetworkModule() {
    }

    /**
     * Interceptors are added in this order: user info first, then the ClientInterceptor built from
     * config.
     */
    public static yd.z_2.a_2 createHttpClientBuilder(Context mContext, UserInfoInterceptor userInfoInterceptor, ClientConfig config) {
        final yd.z_2.a_2 builder = new yd.z_2.a_2()
                .a(userInfoInterceptor)
                .a(createClientInterceptor(config))
                .c(createHttpCache(mContext));

        // Each of the three timeout calls receives 60_000 ms, which is 60 seconds.
        return builder
                .d(60_000L, TimeUnit.MILLISECONDS)
                .I(60_000L, TimeUnit.MILLISECONDS)
                .J(60_000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Each builder gets its own ResultErrorHandler inside the result adapter factory, and
     * NetworkResponseAdapterFactory is added before it.
     */
    private retrofit2.K_2.b_2 createRetrofitBuilder(String base_url, yd.z_2 client) {
        return new retrofit2.K_2.b_2()
                .c(base_url)
                .g(client)
                .a(new NetworkResponseAdapterFactory())
                .a(new ResultAdapterFactory(new ResultErrorHandler()))
                .b(Od.a_2.f());
    }

    private static ClientInterceptor createClientInterceptor(ClientConfig config) {
        // createSessionBuilder passes the same version literal to buildUserAgent.
        return new ClientInterceptor("2.1.6.1", config);
    }

    static yd.c_2 createHttpCache(Context mContext) {
        final File container = new File(mContext.getCacheDir(), "http");
        // 50L * 1024 * 1024 = 52,428,800 bytes, stored in the "http" folder under the app cache
        // directory.
        return new yd.c_2(container, 50L * 1024 * 1024); // 50Mb tmp caches
    }

    retrofit2.K_2 createRetrofit(yd.z_2 client, EndpointConfig mEndpoint) {
        return createRetrofitBuilder(mEndpoint.getBaseUrl(), client).e();
    }

    public EventTracker createEventTracker(Context context, SessionStore mStorage, DeviceInfo mDevice) {
        return new DefaultEventTracker(context, mStorage, mDevice);
    }

    /**
     * The cookie is read once, when this method runs, and the header map keeps that string.
     */
    public z2.g_2.a_2 createSessionBuilder(Context mContext, ClientConfig config, SessionStore mStorage) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", mStorage.getCookie());

        // Uses the same version literal as createClientInterceptor.
        final String ua = config.buildUserAgent("2.1.6.1");
        final z2.m_2.b_2 sessionConfig = new z2.m_2.b_2().d(ua).c(headers);

        return new z2.l_2.a_2(mContext, sessionConfig);
    }

    NetworkState createMediaCache(Context context) {
        return new NetworkState(context);
    }

    SecondaryTracker createSecondaryTracker(Context context, SessionStore mStorage, DeviceInfo mDevice) {
        return new DefaultSecondaryTracker(context, mStorage, mDevice);
    }
}

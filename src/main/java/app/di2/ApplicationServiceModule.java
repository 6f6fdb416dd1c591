/*
 * Builds a yd.z_2 by passing application, endpoint and auth config to
 * HttpClientBuilderFactory.create, then calling b() on the result.
 */
package app.di2;

import android.app.Application;

import app.network.AuthConfig;
import app.network.EndpointConfig;

public class ApplicationServiceModule {

    yd.z_2 createService(Application application, EndpointConfig endpoint, AuthConfig authenticator) {
        return HttpClientBuilderFactory.create(application, endpoint, authenticator).b();
    }
}

/*
 * Holds only a static helper. It passes its arguments to NetworkModule.createSessionBuilder and
 * rejects a null result through checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.SessionStore;
import http.ClientConfig;

public abstract class SessionProviders implements Factory<z2.g_2.a_2> {

    public static z2.g_2.a_2 provideSessionBuilder(NetworkModule networkModule, Context context, ClientConfig config, SessionStore storage) {
        // The cookie and the user agent are fixed inside createSessionBuilder at the moment this
        // runs.
        return Preconditions.checkNotNullFromProvides(networkModule.createSessionBuilder(context, config, storage));
    }
}

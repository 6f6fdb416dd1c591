/*
 * Plugs the app's OkHttpClient into Glide. When Glide calls registerComponents, the module first
 * fills its field from the application's component, then replaces the GlideUrl-to-InputStream
 * loader with one built on that client.
 */
package com.meltavex.events.core.data.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.meltavex.events.EventsApplication;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Glide loads URLs through the app's OkHttpClient, so image requests carry the session cookie and
 * the user agent. Glide creates the module itself, so the client comes in through
 * ApplicationComponent.inject(this).
 */
@GlideModule
public class DefaultOkHttpGlideModule extends AppGlideModule {

    /**
     * Not private, so field injection can set it. It stays null until inject(this) runs.
     */
    @Inject
    OkHttpClient mOkHttpClient;

    /**
     * Casts the application context to EventsApplication, so any other Application class throws
     * ClassCastException here.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        ((EventsApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        // Must follow the inject call, which is what sets mOkHttpClient.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mOkHttpClient));
    }
}

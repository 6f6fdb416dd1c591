/*
 * Defines the entry points of the application graph. Two inject methods fill the fields of
 * EventsApplication and DefaultOkHttpGlideModule, and two accessors expose a Retrofit and a
 * NotificationManagerCompat.
 */
package com.meltavex.events.core.platform.di.component;

import androidx.core.app.NotificationManagerCompat;

import com.meltavex.events.EventsApplication;
import com.meltavex.events.core.data.network.DefaultOkHttpGlideModule;

import retrofit2.Retrofit;

public interface ApplicationComponent {

    void inject(EventsApplication application);

    Retrofit retrofit();

    NotificationManagerCompat provideNotificationManagerCompat();

    void inject(DefaultOkHttpGlideModule module);
}

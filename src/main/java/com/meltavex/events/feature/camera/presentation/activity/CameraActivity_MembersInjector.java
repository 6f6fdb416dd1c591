/*
 * Fills a CameraActivity's injected fields from three Dagger providers. injectMembers first sets
 * the two DispatchingAndroidInjector fields declared by the base activity through
 * BaseActivity_MembersInjector, then stores the CameraViewModel provider. The static create and
 * injectViewModelProvider methods let callers build the injector or set that one field directly.
 */
package com.meltavex.events.feature.camera.presentation.activity;

import android.view.View;

import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DispatchingAndroidInjector<View>>
            viewDispatchingAndroidInjectorProvider;

    private final Provider<CameraViewModel> viewModelProvider;

    public CameraActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
            Provider<CameraViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CameraActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
            Provider<CameraViewModel> viewModelProvider) {
        return new CameraActivity_MembersInjector(androidInjectorProvider,
                viewDispatchingAndroidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CameraActivity instance) {
        // The base injectors receive instances taken from their providers now, once per
        // injectMembers call.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance,
                viewDispatchingAndroidInjectorProvider.get());
        // The provider itself is stored rather than a view model, so the activity chooses when,
        // and how often, to call get().
        injectViewModelProvider(instance, viewModelProvider);
    }

    public static void injectViewModelProvider(CameraActivity instance,
                                               Provider<CameraViewModel> viewModelProvider) {
        // Assigns the field directly, so that field must be visible from this package.
        instance.viewModelProvider = viewModelProvider;
    }
}

/*
 * Injects the two dispatching Android injectors into a BaseNavigationActivity: providers are kept
 * from construction, and injectMembers pulls a value from each and delegates the field writes to
 * BaseActivity_MembersInjector. The coordinator type C appears only in the generics; nothing
 * coordinator-specific is injected.
 */
package com.meltavex.events.base.platform.ui.activity;

import android.view.View;


import com.meltavex.events.base.platform.navigation.Coordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseNavigationActivity_MembersInjector<C extends Coordinator>
        implements MembersInjector<BaseNavigationActivity<C>> {
  /**
   * Supplies the fragment dispatching injector, typed on Object so it is not tied to one fragment
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  public BaseNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
  }

  /**
   * Static creation path, equivalent to calling the constructor with the same two providers.
   */
  public static <C extends Coordinator> MembersInjector<BaseNavigationActivity<C>> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider) {
    return new BaseNavigationActivity_MembersInjector<C>(fragmentDispatchingAndroidInjectorProvider, viewDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseNavigationActivity<C> instance) {
    // Order is fragment injector first, then view injector, each taken fresh from its provider.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
  }
}

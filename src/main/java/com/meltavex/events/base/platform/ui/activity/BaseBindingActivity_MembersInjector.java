/*
 * Dagger members injector for BaseBindingActivity: it stores providers for the fragment and view
 * dispatching injectors and, in injectMembers, pulls one of each and hands them to
 * BaseActivity_MembersInjector's static setters. The binding type T takes no part in injection and
 * only keeps the injector's type matched to the activity's.
 */
package com.meltavex.events.base.platform.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBindingActivity_MembersInjector<T extends ViewDataBinding>
        implements MembersInjector<BaseBindingActivity<T>> {
  /**
   * Resolved with get() on every injectMembers call, never cached here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  public BaseBindingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting callers have T inferred.
   */
  public static <T extends ViewDataBinding> MembersInjector<BaseBindingActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider) {
    return new BaseBindingActivity_MembersInjector<T>(fragmentDispatchingAndroidInjectorProvider, viewDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBindingActivity<T> instance) {
    // The fragment injector is set before the view injector, both through BaseActivity's injector
    // setters.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
  }
}

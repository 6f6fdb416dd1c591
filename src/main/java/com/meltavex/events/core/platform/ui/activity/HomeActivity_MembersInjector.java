/*
 * Fills the dependencies of a HomeActivity instance under Dagger's MembersInjector contract,
 * combining two setters from BaseActivity_MembersInjector with four of its own. The six providers
 * are stored on construction. injectMembers resolves five of them and hands the HomeViewModel
 * provider over unresolved, so the activity decides when a view model is produced.
 */
package com.meltavex.events.core.platform.ui.activity;

import android.view.View;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel;
import com.meltavex.events.navigation.HomeFlowCoordinator;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

  /**
   * The two dispatching injector providers differ only by type argument, Object versus View;
   * swapping them in the constructor or create would not compile, since the parameterized types do
   * not match.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  private final Provider<HomeFlowCoordinator> homeFlowCoordinatorProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<HomeFlowCoordinator> homeFlowCoordinatorProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
    this.homeFlowCoordinatorProvider = homeFlowCoordinatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<HomeFlowCoordinator> homeFlowCoordinatorProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, viewDispatchingAndroidInjectorProvider, homeFlowCoordinatorProvider, viewModelProvider, billingClientLifecycleProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The first two fields are set through BaseActivity_MembersInjector's static setters rather
    // than this class's, so a change to how those fields are assigned belongs there; they run
    // before the activity-specific fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
    injectHomeFlowCoordinator(instance, homeFlowCoordinatorProvider.get());
    // Passes the provider itself, not viewModelProvider.get(), so no HomeViewModel is created
    // during injection; each later get from the activity yields whatever the binding's scope
    // gives, possibly a new instance per call.
    injectViewModelProvider(instance, viewModelProvider);
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectHomeFlowCoordinator(HomeActivity instance,
      HomeFlowCoordinator homeFlowCoordinator) {
    instance.homeFlowCoordinator = homeFlowCoordinator;
  }

  /**
   * Unlike the other setters this stores a Provider, so the HomeActivity field must be typed
   * Provider<HomeViewModel>.
   */
  public static void injectViewModelProvider(HomeActivity instance,
      Provider<HomeViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectBillingClientLifecycle(HomeActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectAnalyticsManager(HomeActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

/*
 * Supplies HomeViewModel instances to Dagger: the constructor stores one javax.inject.Provider for
 * each of the five dependencies, and get() asks every provider for a value and passes the values
 * to newInstance in constructor order. create is a static route to the same constructor.
 * newInstance lets callers that already hold the dependencies build the view model without
 * providers. No state is kept beyond the five provider references.
 */
package com.meltavex.events.core.platform.ui.viewmodel;

import com.meltavex.events.core.platform.manager.InAppUpdateManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository;
import com.meltavex.events.domain.repository.NotificationsRepository;
import com.meltavex.events.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseSubscriptionRepository> firebaseSubscriptionRepositoryProvider;

  private final Provider<NotificationsRepository> notificationRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  /**
   * Providers are stored without null checks, so a null provider only shows up as a
   * NullPointerException when get() runs.
   */
  public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseSubscriptionRepository> firebaseSubscriptionRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseSubscriptionRepositoryProvider = firebaseSubscriptionRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
  }

  /**
   * Each call queries all five providers again, left to right as Java evaluates arguments, and
   * returns a new HomeViewModel; whether the repositories inside it are shared depends on what
   * each provider hands back.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(userRepositoryProvider.get(), firebaseSubscriptionRepositoryProvider.get(), notificationRepositoryProvider.get(), preferencesManagerProvider.get(), inAppUpdateManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseSubscriptionRepository> firebaseSubscriptionRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider, firebaseSubscriptionRepositoryProvider, notificationRepositoryProvider, preferencesManagerProvider, inAppUpdateManagerProvider);
  }

  /**
   * Bypasses the providers entirely; the argument order must match the HomeViewModel constructor,
   * which takes the notifications repository third and the update manager last.
   */
  public static HomeViewModel newInstance(UserRepository userRepository,
      FirebaseSubscriptionRepository firebaseSubscriptionRepository,
      NotificationsRepository notificationRepository, PreferencesManager preferencesManager,
      InAppUpdateManager inAppUpdateManager) {
    return new HomeViewModel(userRepository, firebaseSubscriptionRepository, notificationRepository, preferencesManager, inAppUpdateManager);
  }
}

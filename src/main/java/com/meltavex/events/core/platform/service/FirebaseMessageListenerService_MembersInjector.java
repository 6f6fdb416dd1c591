/*
 * Fills the dependency fields of a FirebaseMessageListenerService instance under Dagger's
 * MembersInjector contract. The sixteen providers are handed in once, through the constructor or
 * the static create factory, and are kept for the injector's lifetime. Each injectMembers call
 * asks every provider for a value and writes it straight into the matching field through one
 * static setter per field. The setters share no state and do not depend on one another, so the
 * order of assignment only matters when a provider fails part way. Because the setters write the
 * service's fields directly, those fields must stay visible to this package.
 */
package com.meltavex.events.core.platform.service;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.NotificationManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.AuthRepository;
import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository;
import com.meltavex.events.domain.repository.MemberRepository;
import com.meltavex.events.domain.repository.NotificationsRepository;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator;
import com.meltavex.purchase.domain.repository.SubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of service
 * instances.
 */
public final class FirebaseMessageListenerService_MembersInjector implements MembersInjector<FirebaseMessageListenerService> {

  /**
   * Providers are stored, not resolved: nothing is fetched until injectMembers runs, so a binding
   * that cannot yet be built does not fail at construction.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FileOperationsRepository> fileOperationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<FirebaseSubscriptionRepository> firebaseSubscriptionRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ErrorHandlerManager> errorHandlerProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<AuthFlowCoordinator> authFlowCoordinatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Performs no null checks; a null provider is only noticed as a NullPointerException when
   * injectMembers calls get on it.
   */
  public FirebaseMessageListenerService_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FirebaseSubscriptionRepository> firebaseSubscriptionRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorHandlerManager> errorHandlerProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<AuthFlowCoordinator> authFlowCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Toaster> toasterProvider) {
    // These assignments only copy references; no provider is called here.
    this.notificationManagerProvider = notificationManagerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.fileOperationsRepositoryProvider = fileOperationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.firebaseSubscriptionRepositoryProvider = firebaseSubscriptionRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.authFlowCoordinatorProvider = authFlowCoordinatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector; it adds nothing beyond
   * passing its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<FirebaseMessageListenerService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FirebaseSubscriptionRepository> firebaseSubscriptionRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorHandlerManager> errorHandlerProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<AuthFlowCoordinator> authFlowCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Toaster> toasterProvider) {
    return new FirebaseMessageListenerService_MembersInjector(notificationManagerProvider, fileRepositoryProvider, eventRepositoryProvider, fileOperationsRepositoryProvider, userRepositoryProvider, commentRepositoryProvider, memberRepositoryProvider, firebaseSubscriptionRepositoryProvider, subscriptionRepositoryProvider, authRepositoryProvider, errorHandlerProvider, preferenceManagerProvider, authFlowCoordinatorProvider, analyticsManagerProvider, notificationsRepositoryProvider, toasterProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the service shares an object with
   * other consumers or receives a fresh one depends on how that binding is scoped, not on this
   * class.
   */
  @Override
  public void injectMembers(FirebaseMessageListenerService instance) {
    // Each get is evaluated before its setter runs, so with a null instance the first provider is
    // still queried and the NullPointerException comes from the first field assignment. If any get
    // throws, fields assigned above it keep their values and the ones below stay unset, leaving a
    // partly injected service.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectFileOperationsRepository(instance, fileOperationsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCommentRepository(instance, commentRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectFirebaseSubscriptionRepository(instance, firebaseSubscriptionRepositoryProvider.get());
    // FirebaseSubscriptionRepository and SubscriptionRepository are separate types from different
    // packages, so each has its own provider, setter and field.
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    // The errorHandler field is filled from an ErrorHandlerManager provider, and preferenceManager
    // on the next line from a PreferencesManager provider; field names differ from type names, so
    // trace these by the field name.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAuthFlowCoordinator(instance, authFlowCoordinatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks and no provider, so it can also be called
   * on its own to set a single dependency on an existing instance, overwriting any earlier value;
   * a null argument is stored as null.
   */
  public static void injectNotificationManager(FirebaseMessageListenerService instance,
      NotificationManager notificationManager) {
    // NotificationManager here is the type from the events domain package, as the import shows,
    // not an Android platform class.
    instance.notificationManager = notificationManager;
  }

  public static void injectFileRepository(FirebaseMessageListenerService instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectEventRepository(FirebaseMessageListenerService instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectFileOperationsRepository(FirebaseMessageListenerService instance,
      FileOperationsRepository fileOperationsRepository) {
    instance.fileOperationsRepository = fileOperationsRepository;
  }

  public static void injectUserRepository(FirebaseMessageListenerService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCommentRepository(FirebaseMessageListenerService instance,
      CommentRepository commentRepository) {
    instance.commentRepository = commentRepository;
  }

  public static void injectMemberRepository(FirebaseMessageListenerService instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectFirebaseSubscriptionRepository(FirebaseMessageListenerService instance,
      FirebaseSubscriptionRepository firebaseSubscriptionRepository) {
    instance.firebaseSubscriptionRepository = firebaseSubscriptionRepository;
  }

  public static void injectSubscriptionRepository(FirebaseMessageListenerService instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectAuthRepository(FirebaseMessageListenerService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectErrorHandler(FirebaseMessageListenerService instance,
      ErrorHandlerManager errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPreferenceManager(FirebaseMessageListenerService instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAuthFlowCoordinator(FirebaseMessageListenerService instance,
      AuthFlowCoordinator authFlowCoordinator) {
    instance.authFlowCoordinator = authFlowCoordinator;
  }

  public static void injectAnalyticsManager(FirebaseMessageListenerService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNotificationsRepository(FirebaseMessageListenerService instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  /**
   * Adding a dependency needs a field, a provider parameter in both the constructor and create, a
   * line in injectMembers and a setter like this one; leaving out the injectMembers line leaves
   * the field null with no error.
   */
  public static void injectToaster(FirebaseMessageListenerService instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}

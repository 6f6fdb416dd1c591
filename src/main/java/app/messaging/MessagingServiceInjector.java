/*
 * Hands the messaging service the collaborators it uses, with one static method per dependency.
 * Each method writes its argument straight into one field of the given
 * FirebaseMessageListenerService. Nothing is built, checked or cached here: a null argument is
 * stored as is, and calling a method again replaces the earlier value. The methods share no state
 * and need no order among themselves, but the service only holds a collaborator once the matching
 * method has run on that instance.
 */
package app.messaging;

import app.analytics.AnalyticsManager;
import app.managers.NotificationManager;
import app.managers.PreferencesManager;
import app.repository.AuthRepository;
import app.repository.CommentRepository;
import app.repository.EventRepository;
import app.repository.FileRepository;
import app.repository.FirebaseSubscriptionRepository;
import app.repository.MemberRepository;
import app.repository.NotificationsRepository;
import app.repository.UserRepository;
import app.repository.UserSettings;
import app.errors.ErrorHandler;
import app.toast.Toaster;
import app.verifycode.VerifyCodeRouter;
import app.subscription.SubscriptionRepository;

import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;

/**
 * Abstract with only static members, so it is a holder of setters and is never instantiated.
 */
public abstract class MessagingServiceInjector {

  /**
   * Stores the analytics manager in the service. The parameter type, not the method name, tells
   * which field each setter fills.
   */
  public static void setConfigStore(
      FirebaseMessageListenerService service, AnalyticsManager analyticsManager) {
    service.analyticsManager = analyticsManager;
  }

  public static void setSessionStore(
      FirebaseMessageListenerService service, VerifyCodeRouter authFlowCoordinator) {
    service.authFlowCoordinator = authFlowCoordinator;
  }

  public static void setTokenStore(FirebaseMessageListenerService service, AuthRepository authRepository) {
    service.authRepository = authRepository;
  }

  public static void setNotifier(
      FirebaseMessageListenerService service, CommentRepository commentRepository) {
    service.commentRepository = commentRepository;
  }

  public static void setChannelStore(FirebaseMessageListenerService service, ErrorHandler errorHandler) {
    service.errorHandler = errorHandler;
  }

  public static void setRouter(
      FirebaseMessageListenerService service, EventRepository eventRepository) {
    service.eventRepository = eventRepository;
  }

  public static void setRepository(
      FirebaseMessageListenerService service, UserSettings userSettings) {
    service.userSettings = userSettings;
  }

  public static void setPreferences(
      FirebaseMessageListenerService service, FileRepository fileRepository) {
    service.fileRepository = fileRepository;
  }

  /**
   * Stores the Firebase subscription repository. The plain SubscriptionRepository goes through
   * setExecutor instead.
   */
  public static void setLogger(
      FirebaseMessageListenerService service,
      FirebaseSubscriptionRepository firebaseSubscriptionRepository) {
    service.firebaseSubscriptionRepository = firebaseSubscriptionRepository;
  }

  public static void setDispatcher(
      FirebaseMessageListenerService service, MemberRepository memberRepository) {
    service.memberRepository = memberRepository;
  }

  public static void setClock(
      FirebaseMessageListenerService service, NotificationManager notificationManager) {
    service.notificationManager = notificationManager;
  }

  public static void setMapper(
      FirebaseMessageListenerService service, NotificationsRepository notificationsRepository) {
    service.notificationsRepository = notificationsRepository;
  }

  public static void setFactory(
      FirebaseMessageListenerService service, PreferencesManager preferenceManager) {
    service.preferenceManager = preferenceManager;
  }

  /**
   * Stores the plain subscription repository, separate from the Firebase one set by setLogger.
   */
  public static void setExecutor(
      FirebaseMessageListenerService service, SubscriptionRepository subscriptionRepository) {
    service.subscriptionRepository = subscriptionRepository;
  }

  /**
   * Stores the Toaster in the service field named fileCache.
   */
  public static void setScheduler(FirebaseMessageListenerService service, Toaster toaster) {
    service.fileCache = toaster;
  }

  public static void setBroadcaster(
      FirebaseMessageListenerService service, UserRepository userRepository) {
    service.userRepository = userRepository;
  }
}

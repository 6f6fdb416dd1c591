/*
 * Builds ClearAll use cases for Dagger from ten dependencies: seven repositories, the preferences
 * and upload managers, and an OkHttp Cache. The constructor keeps one Provider per dependency.
 * get() resolves all ten on every call and forwards them to newInstance, which calls the ClearAll
 * constructor directly. create wraps the constructor for static wiring code. The only shared state
 * is the set of provider references, which are final and never change after construction.
 */
package com.meltavex.events.domain.usecase;

import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.MemberRepository;
import com.meltavex.events.domain.repository.NotificationsRepository;
import com.meltavex.events.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ClearAll_Factory implements Factory<ClearAll> {
  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Named for event files but typed as the general FileRepository; the value it supplies goes into
   * ClearAll's second constructor slot.
   */
  private final Provider<FileRepository> eventFileRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileOperationsRepository> fileOperationsRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  /**
   * Supplies the okhttp3 response Cache object, which is passed through as the last constructor
   * argument alongside the app's own repository and manager types.
   */
  private final Provider<Cache> okHttpCacheProvider;

  /**
   * Every parameter has a distinct Provider type, so passing the arguments in the wrong order
   * fails to compile rather than wiring the wrong dependency.
   */
  public ClearAll_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<FileRepository> eventFileRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<Cache> okHttpCacheProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventFileRepositoryProvider = eventFileRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileOperationsRepositoryProvider = fileOperationsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.okHttpCacheProvider = okHttpCacheProvider;
  }

  /**
   * All ten providers are queried on every call, in field order, before any ClearAll is made; if
   * one provider throws, no ClearAll is created and the providers after it are not queried.
   */
  @Override
  public ClearAll get() {
    return newInstance(eventRepositoryProvider.get(), eventFileRepositoryProvider.get(), memberRepositoryProvider.get(), commentRepositoryProvider.get(), notificationsRepositoryProvider.get(), userRepositoryProvider.get(), fileOperationsRepositoryProvider.get(), preferencesManagerProvider.get(), uploadManagerProvider.get(), okHttpCacheProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that holds exactly the given
   * providers.
   */
  public static ClearAll_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<FileRepository> eventFileRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<Cache> okHttpCacheProvider) {
    return new ClearAll_Factory(eventRepositoryProvider, eventFileRepositoryProvider, memberRepositoryProvider, commentRepositoryProvider, notificationsRepositoryProvider, userRepositoryProvider, fileOperationsRepositoryProvider, preferencesManagerProvider, uploadManagerProvider, okHttpCacheProvider);
  }

  /**
   * Lets code that already holds the ten dependencies build a ClearAll without going through
   * providers; each reference is handed straight to the constructor.
   */
  public static ClearAll newInstance(EventRepository eventRepository,
      FileRepository eventFileRepository, MemberRepository memberRepository,
      CommentRepository commentRepository, NotificationsRepository notificationsRepository,
      UserRepository userRepository, FileOperationsRepository fileOperationsRepository,
      PreferencesManager preferencesManager, UploadManager uploadManager, Cache okHttpCache) {
    return new ClearAll(eventRepository, eventFileRepository, memberRepository, commentRepository, notificationsRepository, userRepository, fileOperationsRepository, preferencesManager, uploadManager, okHttpCache);
  }
}

/*
 * Builds ViewerViewModel objects for Dagger from twelve javax.inject Providers, one for each
 * ViewModel constructor dependency. The static create method wraps a set of providers in a new
 * factory. Each get call asks every provider for a value in a fixed order and passes the results
 * to newInstance. newInstance calls the ViewModel constructor directly, so code that already holds
 * the dependencies can skip the providers. Nothing is cached here, so every get returns a new
 * ViewModel; whether its dependencies are shared depends only on what the supplied providers
 * return.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.viewmodel;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.MemberRepository;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.domain.usecase.DeleteFiles;
import com.meltavex.events.domain.usecase.DownloadFiles;
import com.meltavex.events.feature.comments.domain.usecase.AddComment;
import com.meltavex.events.feature.comments.domain.usecase.DeleteComment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewerViewModel_Factory implements Factory<ViewerViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so no dependency is created until
   * get runs; the twelve fields match the twelve constructor parameters of ViewModel one to one.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<DeleteFiles> deleteFilesProvider;

  private final Provider<AddComment> addCommentProvider;

  private final Provider<DeleteComment> deleteCommentProvider;

  private final Provider<DownloadFiles> downloadFilesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Only stores the references and resolves nothing, so building the factory creates none of the
   * repositories, use cases or managers.
   */
  public ViewerViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DeleteFiles> deleteFilesProvider, Provider<AddComment> addCommentProvider,
      Provider<DeleteComment> deleteCommentProvider,
      Provider<DownloadFiles> downloadFilesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Toaster> toasterProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.deleteFilesProvider = deleteFilesProvider;
    this.addCommentProvider = addCommentProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.downloadFilesProvider = downloadFilesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ViewerViewModel get() {
    // Every provider is queried exactly once per call, so an unscoped provider yields a fresh
    // dependency for each ViewModel. All twelve parameter types are distinct, so putting these
    // arguments in the wrong order is a compile error rather than a silent swap.
    return newInstance(fileRepositoryProvider.get(), eventRepositoryProvider.get(), commentRepositoryProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), deleteFilesProvider.get(), addCommentProvider.get(), deleteCommentProvider.get(), downloadFilesProvider.get(), analyticsManagerProvider.get(), preferencesManagerProvider.get(), toasterProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a new factory on every call, and that factory
   * shares the providers passed in.
   */
  public static ViewerViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DeleteFiles> deleteFilesProvider, Provider<AddComment> addCommentProvider,
      Provider<DeleteComment> deleteCommentProvider,
      Provider<DownloadFiles> downloadFilesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Toaster> toasterProvider) {
    return new ViewerViewModel_Factory(fileRepositoryProvider, eventRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, memberRepositoryProvider, deleteFilesProvider, addCommentProvider, deleteCommentProvider, downloadFilesProvider, analyticsManagerProvider, preferencesManagerProvider, toasterProvider);
  }

  /**
   * Uses no providers: it takes already resolved dependencies and forwards them in the same order
   * to the ViewModel constructor. Both get and outside callers build the ViewModel through this
   * single method.
   */
  public static ViewerViewModel newInstance(FileRepository fileRepository,
      EventRepository eventRepository, CommentRepository commentRepository,
      UserRepository userRepository, MemberRepository memberRepository, DeleteFiles deleteFiles,
      AddComment addComment, DeleteComment deleteComment, DownloadFiles downloadFiles,
      AnalyticsManager analyticsManager, PreferencesManager preferencesManager, Toaster toaster) {
    return new ViewerViewModel(fileRepository, eventRepository, commentRepository, userRepository, memberRepository, deleteFiles, addComment, deleteComment, downloadFiles, analyticsManager, preferencesManager, toaster);
  }
}

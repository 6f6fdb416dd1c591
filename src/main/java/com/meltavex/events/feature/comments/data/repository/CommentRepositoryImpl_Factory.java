/*
 * Supplies CommentRepositoryImpl objects to Dagger by combining three providers: the comment
 * service, the comment DAO and the preferences manager. create stores the providers without
 * calling them. Only get resolves them, taking one value from each, and hands them to newInstance,
 * which constructs the repository. newInstance can also be called directly with ready objects,
 * which skips the providers entirely.
 */
package com.meltavex.events.feature.comments.data.repository;

import com.meltavex.events.core.data.local.db.dao.CommentDao;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.comments.data.network.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public CommentRepositoryImpl_Factory(Provider<CommentService> commentServiceProvider,
      Provider<CommentDao> commentDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    // Each call builds a new repository. Whether the three dependencies are shared between calls
    // depends only on what the providers return.
    return newInstance(commentServiceProvider.get(), commentDaoProvider.get(), preferenceManagerProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(
      Provider<CommentService> commentServiceProvider, Provider<CommentDao> commentDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new CommentRepositoryImpl_Factory(commentServiceProvider, commentDaoProvider, preferenceManagerProvider);
  }

  public static CommentRepositoryImpl newInstance(CommentService commentService,
      CommentDao commentDao, PreferencesManager preferenceManager) {
    return new CommentRepositoryImpl(commentService, commentDao, preferenceManager);
  }
}

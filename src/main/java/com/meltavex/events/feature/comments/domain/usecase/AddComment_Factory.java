/*
 * Creates the AddComment use case for Dagger from providers of the comment, user and file
 * repositories. The factory keeps the three providers and resolves them lazily: nothing is fetched
 * until get runs. get reads one value from each provider and passes them to newInstance, the
 * single place where the constructor is called.
 */
package com.meltavex.events.feature.comments.domain.usecase;

import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddComment_Factory implements Factory<AddComment> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public AddComment_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public AddComment get() {
    // Arguments are evaluated left to right, so the comment repository is obtained before the user
    // and file repositories. A provider that throws stops construction before any later provider
    // is touched.
    return newInstance(commentRepositoryProvider.get(), userRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static AddComment_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new AddComment_Factory(commentRepositoryProvider, userRepositoryProvider, fileRepositoryProvider);
  }

  public static AddComment newInstance(CommentRepository commentRepository,
      UserRepository userRepository, FileRepository fileRepository) {
    return new AddComment(commentRepository, userRepository, fileRepository);
  }
}

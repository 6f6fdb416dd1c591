/*
 * Creates the DeleteComment use case for Dagger from a comment repository provider and a file
 * repository provider. get resolves both providers on each call and passes the values to
 * newInstance, which calls the constructor, so every get returns a new use case object.
 */
package com.meltavex.events.feature.comments.domain.usecase;

import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteComment_Factory implements Factory<DeleteComment> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DeleteComment_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public DeleteComment get() {
    return newInstance(commentRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static DeleteComment_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DeleteComment_Factory(commentRepositoryProvider, fileRepositoryProvider);
  }

  public static DeleteComment newInstance(CommentRepository commentRepository,
      FileRepository fileRepository) {
    // The argument order matches the constructor: comment repository first, then file repository.
    return new DeleteComment(commentRepository, fileRepository);
  }
}

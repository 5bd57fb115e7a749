/*
 * Produces CommentDetailViewModel objects for Dagger by reading one Repository from the stored
 * provider per get call and passing it to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailViewModel_Factory implements Factory<CommentDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CommentDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommentDetailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CommentDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for code that already has a Repository and needs no provider.
   */
  public static CommentDetailViewModel newInstance(Repository repository) {
    return new CommentDetailViewModel(repository);
  }
}

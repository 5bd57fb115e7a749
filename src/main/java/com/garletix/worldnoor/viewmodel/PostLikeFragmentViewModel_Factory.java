/*
 * Dagger's source of PostLikeFragmentViewModel: the stored Provider of Repository is resolved in
 * get(), and newInstance passes that Repository straight to the view model's constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLikeFragmentViewModel_Factory implements Factory<PostLikeFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PostLikeFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is queried afresh on each call, and each call returns a distinct view model.
   */
  @Override
  public PostLikeFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostLikeFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PostLikeFragmentViewModel_Factory(repositoryProvider);
  }

  public static PostLikeFragmentViewModel newInstance(Repository repository) {
    return new PostLikeFragmentViewModel(repository);
  }
}

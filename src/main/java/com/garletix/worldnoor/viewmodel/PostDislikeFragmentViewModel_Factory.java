/*
 * Creates PostDislikeFragmentViewModel objects on demand: create and the constructor both just
 * wrap a Provider of Repository, and get() resolves that provider and builds the view model
 * through newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDislikeFragmentViewModel_Factory implements Factory<PostDislikeFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PostDislikeFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostDislikeFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostDislikeFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PostDislikeFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold a Repository.
   */
  public static PostDislikeFragmentViewModel newInstance(Repository repository) {
    return new PostDislikeFragmentViewModel(repository);
  }
}

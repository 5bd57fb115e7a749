/*
 * Produces PostShareFragmentViewModel instances: get() asks the held Provider for a Repository and
 * gives it to newInstance, which does nothing beyond calling the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostShareFragmentViewModel_Factory implements Factory<PostShareFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PostShareFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call means one provider lookup and one new view model, so two calls never share an
   * instance.
   */
  @Override
  public PostShareFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostShareFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PostShareFragmentViewModel_Factory(repositoryProvider);
  }

  public static PostShareFragmentViewModel newInstance(Repository repository) {
    return new PostShareFragmentViewModel(repository);
  }
}

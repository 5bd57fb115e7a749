/*
 * Gives the injector SecurityAndLoginFragmentViewModel objects: the factory stores a Provider of
 * Repository, and each get() resolves it and lets newInstance call the constructor with the
 * Repository.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityAndLoginFragmentViewModel_Factory implements Factory<SecurityAndLoginFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SecurityAndLoginFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityAndLoginFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SecurityAndLoginFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SecurityAndLoginFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * The only place here that calls the constructor, so get() and any direct caller both go through
   * it.
   */
  public static SecurityAndLoginFragmentViewModel newInstance(Repository repository) {
    return new SecurityAndLoginFragmentViewModel(repository);
  }
}

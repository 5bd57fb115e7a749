/*
 * Makes TownhallActivityViewModel objects for Dagger: a Provider of Repository is stored at
 * construction, and each get() resolves it and builds a new view model through newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownhallActivityViewModel_Factory implements Factory<TownhallActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TownhallActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TownhallActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TownhallActivityViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TownhallActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * A direct route to the constructor for callers that already have a Repository.
   */
  public static TownhallActivityViewModel newInstance(Repository repository) {
    return new TownhallActivityViewModel(repository);
  }
}

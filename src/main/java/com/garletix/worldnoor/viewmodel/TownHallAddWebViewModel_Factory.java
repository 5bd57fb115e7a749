/*
 * Creates TownHallAddWebViewModel instances: the factory keeps a Provider of Repository, and get()
 * resolves it and hands the Repository to newInstance, which only invokes the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownHallAddWebViewModel_Factory implements Factory<TownHallAddWebViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TownHallAddWebViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call queries the provider and builds a separate view model.
   */
  @Override
  public TownHallAddWebViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TownHallAddWebViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TownHallAddWebViewModel_Factory(repositoryProvider);
  }

  public static TownHallAddWebViewModel newInstance(Repository repository) {
    return new TownHallAddWebViewModel(repository);
  }
}

/*
 * Provides TownHallViewModel to the injector from one Provider of Repository, which is resolved in
 * get() and passed through the static newInstance to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownHallViewModel_Factory implements Factory<TownHallViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TownHallViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TownHallViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Behaves like the public constructor: it merely stores the provider, which is not resolved
   * until get() runs.
   */
  public static TownHallViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TownHallViewModel_Factory(repositoryProvider);
  }

  public static TownHallViewModel newInstance(Repository repository) {
    return new TownHallViewModel(repository);
  }
}

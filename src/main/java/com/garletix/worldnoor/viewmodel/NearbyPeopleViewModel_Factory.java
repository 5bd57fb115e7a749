/*
 * Dagger factory for NearbyPeopleViewModel, built from a Repository that a stored Provider
 * supplies.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyPeopleViewModel_Factory implements Factory<NearbyPeopleViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NearbyPeopleViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearbyPeopleViewModel get() {
    // Looks up the Repository only when called, then builds a new view model through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static NearbyPeopleViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NearbyPeopleViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider for a caller holding a Repository.
   */
  public static NearbyPeopleViewModel newInstance(Repository repository) {
    return new NearbyPeopleViewModel(repository);
  }
}

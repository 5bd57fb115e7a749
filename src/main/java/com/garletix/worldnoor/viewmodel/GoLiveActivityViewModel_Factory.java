/*
 * Dagger Factory for GoLiveActivityViewModel, with a Repository Provider as its only state.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoLiveActivityViewModel_Factory implements Factory<GoLiveActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GoLiveActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoLiveActivityViewModel get() {
    // Gets a Repository from the provider and constructs a new view model on each call.
    return newInstance(repositoryProvider.get());
  }

  public static GoLiveActivityViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GoLiveActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model from an existing Repository, without any provider.
   */
  public static GoLiveActivityViewModel newInstance(Repository repository) {
    return new GoLiveActivityViewModel(repository);
  }
}

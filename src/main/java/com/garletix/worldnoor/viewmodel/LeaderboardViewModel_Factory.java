/*
 * Dagger Factory producing LeaderboardViewModel, whose Repository dependency comes from a stored
 * Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LeaderboardViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // Reads the provider and constructs a new view model every time; no instance is kept between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static LeaderboardViewModel_Factory create(Provider<Repository> repositoryProvider) {
    // Static equivalent of the constructor; the provider is not read until get() runs.
    return new LeaderboardViewModel_Factory(repositoryProvider);
  }

  public static LeaderboardViewModel newInstance(Repository repository) {
    return new LeaderboardViewModel(repository);
  }
}

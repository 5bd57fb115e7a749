/*
 * Creates CompetitionListViewModel instances for Dagger, forwarding the Repository from the stored
 * provider to the view model constructor on each get.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionListViewModel_Factory implements Factory<CompetitionListViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CompetitionListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompetitionListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompetitionListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CompetitionListViewModel_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a Repository, bypassing the provider entirely.
   */
  public static CompetitionListViewModel newInstance(Repository repository) {
    return new CompetitionListViewModel(repository);
  }
}

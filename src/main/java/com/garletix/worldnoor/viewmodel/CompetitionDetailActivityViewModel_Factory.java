/*
 * Supplies CompetitionDetailActivityViewModel objects to Dagger, each built from a Repository
 * fetched through the provider held since the factory was created.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionDetailActivityViewModel_Factory implements Factory<CompetitionDetailActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CompetitionDetailActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompetitionDetailActivityViewModel get() {
    // No instance is kept between calls, so repeated get calls return distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static CompetitionDetailActivityViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CompetitionDetailActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a given Repository, bypassing the provider.
   */
  public static CompetitionDetailActivityViewModel newInstance(Repository repository) {
    return new CompetitionDetailActivityViewModel(repository);
  }
}

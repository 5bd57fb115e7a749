/*
 * Lets Dagger construct PointScoringActivityViewModel: the factory keeps the Repository provider
 * it was given, and each get() resolves the provider and passes the result through newInstance to
 * the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointScoringActivityViewModel_Factory implements Factory<PointScoringActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PointScoringActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new view model comes back on every call, and nothing here is cached or shared.
   */
  @Override
  public PointScoringActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PointScoringActivityViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PointScoringActivityViewModel_Factory(repositoryProvider);
  }

  public static PointScoringActivityViewModel newInstance(Repository repository) {
    return new PointScoringActivityViewModel(repository);
  }
}

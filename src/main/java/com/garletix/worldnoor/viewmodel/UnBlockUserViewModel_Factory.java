/*
 * Turns a Provider of Repository into UnBlockUserViewModel instances: get() resolves the provider,
 * and newInstance passes the Repository to the constructor without further work.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnBlockUserViewModel_Factory implements Factory<UnBlockUserViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UnBlockUserViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is reused, so two calls give two view models and two provider lookups.
   */
  @Override
  public UnBlockUserViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnBlockUserViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new UnBlockUserViewModel_Factory(repositoryProvider);
  }

  public static UnBlockUserViewModel newInstance(Repository repository) {
    return new UnBlockUserViewModel(repository);
  }
}

/*
 * Dagger factory that creates LoginViewModel around a Repository drawn from a Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LoginViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call builds a separate LoginViewModel with the Repository the provider gives at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(Repository repository) {
    // Direct construction from a Repository, bypassing the provider.
    return new LoginViewModel(repository);
  }
}

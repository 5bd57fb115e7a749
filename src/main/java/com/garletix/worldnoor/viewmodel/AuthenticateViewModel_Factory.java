/*
 * Supplies AuthenticateViewModel instances to Dagger by reading a Repository from the stored
 * provider and handing it to the view model's constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateViewModel_Factory implements Factory<AuthenticateViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AuthenticateViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthenticateViewModel get() {
    // Each call yields a new object. Only the provider decides whether the Repository is shared
    // between them.
    return newInstance(repositoryProvider.get());
  }

  public static AuthenticateViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AuthenticateViewModel_Factory(repositoryProvider);
  }

  public static AuthenticateViewModel newInstance(Repository repository) {
    return new AuthenticateViewModel(repository);
  }
}

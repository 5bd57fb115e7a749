/*
 * Dagger factory for ForgetPasswordActivityViewModel whose single input is a Provider of
 * Repository, kept final in repositoryProvider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordActivityViewModel_Factory implements Factory<ForgetPasswordActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ForgetPasswordActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPasswordActivityViewModel get() {
    // Resolves the Repository only when an instance is requested, then hands it to newInstance;
    // each request yields a new object.
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPasswordActivityViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ForgetPasswordActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a Repository is already at hand.
   */
  public static ForgetPasswordActivityViewModel newInstance(Repository repository) {
    return new ForgetPasswordActivityViewModel(repository);
  }
}

/*
 * Supplies SignUpViewModel objects from a stored Provider of Repository, which get() resolves
 * before newInstance calls the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a fresh view model, built on the Repository the provider returns at that
   * moment.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SignUpViewModel_Factory(repositoryProvider);
  }

  public static SignUpViewModel newInstance(Repository repository) {
    return new SignUpViewModel(repository);
  }
}

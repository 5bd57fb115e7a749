/*
 * Supplies ProfileViewModel to Dagger: the Provider of Repository given at construction is
 * resolved in every get(), and newInstance wraps the result in a new view model.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Repeated calls give distinct view models, each built on the Repository the provider returns at
   * that moment.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ProfileViewModel_Factory(repositoryProvider);
  }

  public static ProfileViewModel newInstance(Repository repository) {
    return new ProfileViewModel(repository);
  }
}

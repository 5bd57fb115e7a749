/*
 * Supplies LogoutViewModel to Dagger, with a Provider of Repository as the only dependency.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LogoutViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Pulls a Repository and returns a newly built view model, so repeated calls never share an
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LogoutViewModel_Factory(repositoryProvider);
  }

  public static LogoutViewModel newInstance(Repository repository) {
    // Bypasses the provider when a Repository is already available.
    return new LogoutViewModel(repository);
  }
}

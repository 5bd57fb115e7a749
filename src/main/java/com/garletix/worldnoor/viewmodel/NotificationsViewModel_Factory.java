/*
 * Creates NotificationsViewModel for Dagger from a Repository reached through a Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NotificationsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Fetches the Repository and constructs a fresh view model on each call; the factory itself
    // keeps no view model.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider);
  }

  public static NotificationsViewModel newInstance(Repository repository) {
    // Direct path from a Repository, with no provider involved.
    return new NotificationsViewModel(repository);
  }
}

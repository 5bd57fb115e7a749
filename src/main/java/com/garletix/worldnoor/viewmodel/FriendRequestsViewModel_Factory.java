/*
 * Factory through which Dagger obtains FriendRequestsViewModel, wiring in a Repository from the
 * provider given at construction.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestsViewModel_Factory implements Factory<FriendRequestsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FriendRequestsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendRequestsViewModel get() {
    // Calls repositoryProvider.get() each time, so the Repository is whatever the provider returns
    // then, and each call builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static FriendRequestsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FriendRequestsViewModel_Factory(repositoryProvider);
  }

  public static FriendRequestsViewModel newInstance(Repository repository) {
    return new FriendRequestsViewModel(repository);
  }
}

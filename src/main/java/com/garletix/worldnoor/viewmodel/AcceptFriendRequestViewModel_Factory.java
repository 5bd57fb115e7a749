/*
 * Creates AcceptFriendRequestViewModel objects for Dagger, passing in a Repository fetched from
 * the provider held since construction. create wraps a provider, get builds from it, and
 * newInstance builds from a ready Repository.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptFriendRequestViewModel_Factory implements Factory<AcceptFriendRequestViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AcceptFriendRequestViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptFriendRequestViewModel get() {
    // Nothing is cached, so each call constructs a new view model and queries the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptFriendRequestViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new AcceptFriendRequestViewModel_Factory(repositoryProvider);
  }

  public static AcceptFriendRequestViewModel newInstance(Repository repository) {
    return new AcceptFriendRequestViewModel(repository);
  }
}

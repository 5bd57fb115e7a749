/*
 * Builds RejectFriendRequestViewModel for the injector from one dependency: get() obtains a
 * Repository from the stored Provider and hands it to newInstance, which only invokes the
 * constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectFriendRequestViewModel_Factory implements Factory<RejectFriendRequestViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RejectFriendRequestViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectFriendRequestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, since both just keep the provider for later get()
   * calls.
   */
  public static RejectFriendRequestViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RejectFriendRequestViewModel_Factory(repositoryProvider);
  }

  public static RejectFriendRequestViewModel newInstance(Repository repository) {
    return new RejectFriendRequestViewModel(repository);
  }
}

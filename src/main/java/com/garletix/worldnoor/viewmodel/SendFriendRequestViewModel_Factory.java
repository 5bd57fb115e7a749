/*
 * Hands SendFriendRequestViewModel instances to the injector: create and the constructor only
 * store a Provider of Repository, and get() resolves it and builds the view model via newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFriendRequestViewModel_Factory implements Factory<SendFriendRequestViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SendFriendRequestViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls do not share a view model, and each one resolves the provider again.
   */
  @Override
  public SendFriendRequestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendFriendRequestViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SendFriendRequestViewModel_Factory(repositoryProvider);
  }

  public static SendFriendRequestViewModel newInstance(Repository repository) {
    return new SendFriendRequestViewModel(repository);
  }
}

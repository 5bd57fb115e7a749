/*
 * Produces BlockedUsersViewModel objects for Dagger. get asks the held provider for a Repository
 * and forwards it to newInstance, which calls the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public BlockedUsersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockedUsersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new BlockedUsersViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a Repository build the view model without going through a
   * provider.
   */
  public static BlockedUsersViewModel newInstance(Repository repository) {
    return new BlockedUsersViewModel(repository);
  }
}

/*
 * Dagger factory creating GroupsListFragmentViewModel from a Repository supplied through a
 * Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsListFragmentViewModel_Factory implements Factory<GroupsListFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GroupsListFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupsListFragmentViewModel get() {
    // Nothing is cached: each call reads the provider and builds another view model.
    return newInstance(repositoryProvider.get());
  }

  public static GroupsListFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    // Equivalent to the constructor; the provider is stored here and read only once get() is
    // called.
    return new GroupsListFragmentViewModel_Factory(repositoryProvider);
  }

  public static GroupsListFragmentViewModel newInstance(Repository repository) {
    return new GroupsListFragmentViewModel(repository);
  }
}

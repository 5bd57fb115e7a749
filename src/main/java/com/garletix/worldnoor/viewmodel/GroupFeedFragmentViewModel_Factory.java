/*
 * Provides GroupFeedFragmentViewModel to Dagger, building each one around a Repository taken from
 * the injected Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFeedFragmentViewModel_Factory implements Factory<GroupFeedFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GroupFeedFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupFeedFragmentViewModel get() {
    // Delegates to newInstance with a Repository freshly pulled from the provider, giving a new
    // view model per call.
    return newInstance(repositoryProvider.get());
  }

  public static GroupFeedFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GroupFeedFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction for a caller that already has a Repository.
   */
  public static GroupFeedFragmentViewModel newInstance(Repository repository) {
    return new GroupFeedFragmentViewModel(repository);
  }
}

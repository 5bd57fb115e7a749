/*
 * Dagger factory for HiddenNewsFeedFragmentViewModel; it stores a Provider of Repository and needs
 * nothing else.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenNewsFeedFragmentViewModel_Factory implements Factory<HiddenNewsFeedFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public HiddenNewsFeedFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HiddenNewsFeedFragmentViewModel get() {
    // Takes the Repository from the provider on demand and hands it to newInstance, returning a
    // distinct view model each time.
    return newInstance(repositoryProvider.get());
  }

  public static HiddenNewsFeedFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new HiddenNewsFeedFragmentViewModel_Factory(repositoryProvider);
  }

  public static HiddenNewsFeedFragmentViewModel newInstance(Repository repository) {
    // Static construction path used when the Repository is already known.
    return new HiddenNewsFeedFragmentViewModel(repository);
  }
}

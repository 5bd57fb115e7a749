/*
 * Builds BrowseGifActivityViewModel instances for Dagger from a single Repository provider. The
 * provider is set once through the constructor or the static create method, then read on every get
 * call.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseGifActivityViewModel_Factory implements Factory<BrowseGifActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public BrowseGifActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowseGifActivityViewModel get() {
    // Builds a new view model per call, using whatever Repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static BrowseGifActivityViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new BrowseGifActivityViewModel_Factory(repositoryProvider);
  }

  public static BrowseGifActivityViewModel newInstance(Repository repository) {
    return new BrowseGifActivityViewModel(repository);
  }
}

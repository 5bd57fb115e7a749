/*
 * Dagger factory supplying PageFeedFragmentViewModel, with a Repository Provider as its only
 * field.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageFeedFragmentViewModel_Factory implements Factory<PageFeedFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PageFeedFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PageFeedFragmentViewModel get() {
    // Each get() pulls the Repository at call time and passes it to newInstance, which constructs
    // a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static PageFeedFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    // Static creator; the provider is stored, not read, until get() runs.
    return new PageFeedFragmentViewModel_Factory(repositoryProvider);
  }

  public static PageFeedFragmentViewModel newInstance(Repository repository) {
    return new PageFeedFragmentViewModel(repository);
  }
}

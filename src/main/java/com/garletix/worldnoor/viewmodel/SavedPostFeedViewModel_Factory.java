/*
 * Provides SavedPostFeedViewModel objects to Dagger, resolving its stored Provider of Repository
 * inside get() and building the view model through the static newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPostFeedViewModel_Factory implements Factory<SavedPostFeedViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SavedPostFeedViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedPostFeedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SavedPostFeedViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SavedPostFeedViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable on its own wherever a Repository already exists, with no provider involved.
   */
  public static SavedPostFeedViewModel newInstance(Repository repository) {
    return new SavedPostFeedViewModel(repository);
  }
}

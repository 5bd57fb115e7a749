/*
 * Implements Dagger's Factory for NewsFeedViewModel, taking the Repository from
 * repositoryProvider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedViewModel_Factory implements Factory<NewsFeedViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewsFeedViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsFeedViewModel get() {
    // Returns a new NewsFeedViewModel per call, each with the Repository the provider gives at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static NewsFeedViewModel_Factory create(Provider<Repository> repositoryProvider) {
    // Static creator matching the constructor; it stores the provider without reading it.
    return new NewsFeedViewModel_Factory(repositoryProvider);
  }

  public static NewsFeedViewModel newInstance(Repository repository) {
    return new NewsFeedViewModel(repository);
  }
}

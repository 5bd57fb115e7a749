/*
 * Yields SearchAllViewModel instances: a Provider of Repository is kept from construction, and
 * get() resolves it and passes the Repository through newInstance to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllViewModel_Factory implements Factory<SearchAllViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchAllViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call constructs another view model rather than reusing one.
   */
  @Override
  public SearchAllViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchAllViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchAllViewModel_Factory(repositoryProvider);
  }

  public static SearchAllViewModel newInstance(Repository repository) {
    return new SearchAllViewModel(repository);
  }
}

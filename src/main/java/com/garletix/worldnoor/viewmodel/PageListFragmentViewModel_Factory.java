/*
 * Supplies PageListFragmentViewModel instances to Dagger from a Provider of Repository: get()
 * takes a Repository from the provider and hands it to newInstance, which only calls the
 * constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageListFragmentViewModel_Factory implements Factory<PageListFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PageListFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached, so every call builds a fresh view model and asks the provider again.
   */
  @Override
  public PageListFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PageListFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PageListFragmentViewModel_Factory(repositoryProvider);
  }

  public static PageListFragmentViewModel newInstance(Repository repository) {
    return new PageListFragmentViewModel(repository);
  }
}

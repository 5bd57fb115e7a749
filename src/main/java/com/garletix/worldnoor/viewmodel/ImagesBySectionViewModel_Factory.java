/*
 * Lets Dagger create ImagesBySectionViewModel by supplying a Repository taken from the held
 * Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesBySectionViewModel_Factory implements Factory<ImagesBySectionViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ImagesBySectionViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImagesBySectionViewModel get() {
    // Builds a fresh view model per call, each given the Repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static ImagesBySectionViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ImagesBySectionViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds one directly from a given Repository.
   */
  public static ImagesBySectionViewModel newInstance(Repository repository) {
    return new ImagesBySectionViewModel(repository);
  }
}

/*
 * Builds GalleryFullScreenViewModel objects for Dagger, drawing the Repository from a stored
 * Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryFullScreenViewModel_Factory implements Factory<GalleryFullScreenViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GalleryFullScreenViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GalleryFullScreenViewModel get() {
    // Every call creates a separate view model; the factory holds no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static GalleryFullScreenViewModel_Factory create(Provider<Repository> repositoryProvider) {
    // Static creator; the returned factory reads the provider only when get() runs, not here.
    return new GalleryFullScreenViewModel_Factory(repositoryProvider);
  }

  public static GalleryFullScreenViewModel newInstance(Repository repository) {
    return new GalleryFullScreenViewModel(repository);
  }
}

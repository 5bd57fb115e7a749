/*
 * Builds PostOptionsBottomSheetViewModel for the injector: a Provider of Repository is captured
 * once at construction, and get() turns it into a Repository and a new view model by way of
 * newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOptionsBottomSheetViewModel_Factory implements Factory<PostOptionsBottomSheetViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PostOptionsBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostOptionsBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor, with no checks or caching added.
   */
  public static PostOptionsBottomSheetViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PostOptionsBottomSheetViewModel_Factory(repositoryProvider);
  }

  public static PostOptionsBottomSheetViewModel newInstance(Repository repository) {
    return new PostOptionsBottomSheetViewModel(repository);
  }
}

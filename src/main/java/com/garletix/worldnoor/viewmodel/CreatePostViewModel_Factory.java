/*
 * Supplies CreatePostViewModel instances to Dagger, each built around a Repository read from the
 * held provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CreatePostViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // Nothing is cached: each call asks the provider again and returns a new view model, so any
    // sharing comes from the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CreatePostViewModel_Factory(repositoryProvider);
  }

  public static CreatePostViewModel newInstance(Repository repository) {
    return new CreatePostViewModel(repository);
  }
}

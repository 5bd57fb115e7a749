/*
 * Dagger factory that supplies CreateVideoClipStoryViewModel instances built from a Provider of
 * Repository.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVideoClipStoryViewModel_Factory implements Factory<CreateVideoClipStoryViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CreateVideoClipStoryViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateVideoClipStoryViewModel get() {
    // Asks the provider for a Repository on every call and passes it to newInstance, so each get()
    // builds a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static CreateVideoClipStoryViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CreateVideoClipStoryViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Repository.
   */
  public static CreateVideoClipStoryViewModel newInstance(Repository repository) {
    return new CreateVideoClipStoryViewModel(repository);
  }
}

/*
 * Produces SendEmailViewModel objects: the Provider of Repository is held as given, and get()
 * resolves it and constructs the view model through newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailViewModel_Factory implements Factory<SendEmailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SendEmailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds one new view model, and nothing but the provider is kept between calls.
   */
  @Override
  public SendEmailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendEmailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SendEmailViewModel_Factory(repositoryProvider);
  }

  public static SendEmailViewModel newInstance(Repository repository) {
    return new SendEmailViewModel(repository);
  }
}

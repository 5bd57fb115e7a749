/*
 * Turns a Provider of Repository into PrivacySettingsViewModel objects: the provider is stored
 * unchanged, then resolved inside get() and passed through newInstance to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PrivacySettingsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new view model per call, built on whatever Repository the provider yields at that
   * moment.
   */
  @Override
  public PrivacySettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrivacySettingsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PrivacySettingsViewModel_Factory(repositoryProvider);
  }

  public static PrivacySettingsViewModel newInstance(Repository repository) {
    return new PrivacySettingsViewModel(repository);
  }
}

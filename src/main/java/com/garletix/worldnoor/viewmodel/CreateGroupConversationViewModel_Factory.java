/*
 * Produces CreateGroupConversationViewModel objects for Dagger, wiring in the Repository that the
 * stored provider returns each time get runs.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupConversationViewModel_Factory implements Factory<CreateGroupConversationViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CreateGroupConversationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateGroupConversationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateGroupConversationViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    // Same as calling the constructor. The provider is only stored here and is first read when get
    // is called.
    return new CreateGroupConversationViewModel_Factory(repositoryProvider);
  }

  public static CreateGroupConversationViewModel newInstance(Repository repository) {
    return new CreateGroupConversationViewModel(repository);
  }
}

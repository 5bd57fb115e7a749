/*
 * Creates ChatActivityViewModel objects for Dagger from a Repository provider and a LocalRepo
 * provider. Both are captured at construction and read on each get call.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;
import com.garletix.worldnoor.database.LocalRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatActivityViewModel_Factory implements Factory<ChatActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public ChatActivityViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public ChatActivityViewModel get() {
    // Repository is fetched before LocalRepo, and the constructor receives them in that same
    // order. If the first provider throws, the second is never asked.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static ChatActivityViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new ChatActivityViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  public static ChatActivityViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new ChatActivityViewModel(repository, localRepo);
  }
}

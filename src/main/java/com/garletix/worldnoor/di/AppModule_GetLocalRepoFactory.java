/*
 * Builds a LocalRepo on demand by asking its two providers for a Dao and an AppDatabase and
 * passing both to AppModule.getLocalRepo. The constructor only stores the module and providers, so
 * no dependency is resolved until get runs, and each get call resolves both providers again.
 */
package com.garletix.worldnoor.di;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.database.Dao;
import com.garletix.worldnoor.database.LocalRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetLocalRepoFactory implements Factory<LocalRepo> {
  private final AppModule module;

  private final Provider<Dao> daoProvider;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_GetLocalRepoFactory(AppModule module, Provider<Dao> daoProvider,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepo get() {
    return getLocalRepo(module, daoProvider.get(), databaseProvider.get());
  }

  public static AppModule_GetLocalRepoFactory create(AppModule module, Provider<Dao> daoProvider,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_GetLocalRepoFactory(module, daoProvider, databaseProvider);
  }

  public static LocalRepo getLocalRepo(AppModule instance, Dao daoProvider,
      AppDatabase databaseProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get never receive a null LocalRepo.
    return Preconditions.checkNotNull(instance.getLocalRepo(daoProvider, databaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

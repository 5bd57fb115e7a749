/*
 * Supplies a Dao by taking an AppDatabase from its provider and handing it to
 * AppModule.provideDao, so the Dao is built from whatever database that provider yields at the
 * moment get is called.
 */
package com.garletix.worldnoor.di;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.database.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDaoFactory implements Factory<Dao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideDaoFactory(module, databaseProvider);
  }

  public static Dao provideDao(AppModule instance, AppDatabase database) {
    // A null Dao from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

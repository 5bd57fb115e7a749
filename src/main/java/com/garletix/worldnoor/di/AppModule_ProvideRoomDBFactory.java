/*
 * Supplies the AppDatabase by pulling a Context from its provider and passing it to
 * AppModule.provideRoomDB. The context is requested again on every get, and this class keeps no
 * database of its own between calls.
 */
package com.garletix.worldnoor.di;

import android.content.Context;

import com.garletix.worldnoor.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomDBFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoomDBFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDB(module, contextProvider.get());
  }

  public static AppModule_ProvideRoomDBFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRoomDBFactory(module, contextProvider);
  }

  public static AppDatabase provideRoomDB(AppModule instance, Context context) {
    // A null database from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

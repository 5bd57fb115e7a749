/*
 * Supplies SharedPreferences by calling the module's provideSharedPrefs$app_release method on each
 * get, with no inputs beyond the stored AppModule.
 */
package com.garletix.worldnoor.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPrefs$app_releaseFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefs$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs$app_release(module);
  }

  public static AppModule_ProvideSharedPrefs$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefs$app_releaseFactory(module);
  }

  public static SharedPreferences provideSharedPrefs$app_release(AppModule instance) {
    // Throws a NullPointerException with this message when the module returns null, so the
    // SharedPreferences handed out is never null.
    return Preconditions.checkNotNull(instance.provideSharedPrefs$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Gson through the static UtilsModule.provideGson$app_release. The factory holds no
 * state, so create always returns the one shared INSTANCE.
 */
package com.garletix.worldnoor.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private static final UtilsModule_ProvideGson$app_releaseFactory INSTANCE = new UtilsModule_ProvideGson$app_releaseFactory();

  @Override
  public Gson get() {
    return provideGson$app_release();
  }

  public static UtilsModule_ProvideGson$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Gson provideGson$app_release() {
    // A null Gson from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(UtilsModule.provideGson$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

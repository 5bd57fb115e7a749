/*
 * Builds SharedPrefsHelper objects for Dagger from a SharedPreferences provider and a Gson
 * provider. get() reads one value from each provider and passes both to newInstance, which calls
 * the helper's constructor; create is the static way to wrap the two providers.
 */
package com.garletix.worldnoor.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsHelper_Factory implements Factory<SharedPrefsHelper> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefsHelper_Factory(Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Nothing is cached here, so each call builds a new helper. Preferences are read before Gson.
    return newInstance(mSharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SharedPrefsHelper_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SharedPrefsHelper_Factory(mSharedPreferencesProvider, gsonProvider);
  }

  public static SharedPrefsHelper newInstance(SharedPreferences mSharedPreferences, Gson gson) {
    return new SharedPrefsHelper(mSharedPreferences, gson);
  }
}

/*
 * Fills MyApplication's sharedPrefsHelper field from a provider: injectMembers fetches a
 * SharedPrefsHelper and the static helper assigns it directly to the field.
 */
package com.garletix.worldnoor.di;

import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public MyApplication_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MyApplication_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(MyApplication instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Writes straight to the field, so the field must be reachable from this package, and a second
    // injection overwrites the earlier value.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}

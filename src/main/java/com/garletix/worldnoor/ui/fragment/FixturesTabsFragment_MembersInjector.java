/*
 * Sets the SharedPrefsHelper field of a FixturesTabsFragment that already exists. injectMembers
 * takes one value from the provider stored at construction and hands it to the static setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixturesTabsFragment_MembersInjector implements MembersInjector<FixturesTabsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public FixturesTabsFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<FixturesTabsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new FixturesTabsFragment_MembersInjector(sharedPrefsHelperProvider);
  }

  /**
   * get() runs on every call, so injecting the same fragment twice asks the provider twice.
   */
  @Override
  public void injectMembers(FixturesTabsFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(FixturesTabsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This is a direct field write, so the field cannot be private, and the helper is stored
    // exactly as passed.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}

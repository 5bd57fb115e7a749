/*
 * Sets the ViewModelFactory and SharedPrefsHelper fields of a NewsFeedFragment that already
 * exists. Both providers are captured at construction. injectMembers takes one value from each and
 * hands it to its own static setter, which writes the field directly.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public NewsFeedFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  /**
   * The static counterpart of the constructor, with parameters in the same order, factory provider
   * first.
   */
  public static MembersInjector<NewsFeedFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new NewsFeedFragment_MembersInjector(viewModeFactoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    // The factory is fetched and assigned before the prefs helper provider is queried.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectViewModeFactory(NewsFeedFragment instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  public static void injectSharedPrefsHelper(NewsFeedFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Stores the helper as passed, null included, and the field must be visible from this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}

/*
 * Populates an AuthenticateActivity under Dagger's MembersInjector contract, using four providers
 * captured at construction. Each injectMembers pass reads every provider once and routes
 * resources, shared preferences and the database through the BaseActivity_MembersInjector helpers.
 * It then sets the activity's own view-model factory field last.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticateActivity_MembersInjector implements MembersInjector<AuthenticateActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  /**
   * Keeps the providers as given and resolves nothing here, so a null provider surfaces only
   * later, as a NullPointerException inside injectMembers.
   */
  public AuthenticateActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<AuthenticateActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new AuthenticateActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticateActivity instance) {
    // The order matters on failure: if a provider's get() throws, the fields written before it
    // keep their values and the rest stay unassigned.
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(AuthenticateActivity instance,
      ViewModelFactory viewModeFactory) {
    // Accessing the field directly requires it to be visible from this package; calling this
    // static method needs no providers.
    instance.viewModeFactory = viewModeFactory;
  }
}

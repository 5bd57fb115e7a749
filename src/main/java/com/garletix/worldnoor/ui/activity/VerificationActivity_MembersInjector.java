/*
 * Wires a VerificationActivity's dependencies for Dagger. Four providers are kept from
 * construction, and injectMembers asks each one for a value and assigns it to the activity. The
 * resources, shared prefs and database fields declared on the base activity are set through
 * BaseActivity_MembersInjector, and viewModeFactory is set last by the static setter declared
 * here.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  /**
   * Providers are not read at construction, so any null among them goes unnoticed until
   * injectMembers calls get().
   */
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public VerificationActivity_MembersInjector(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * A static factory matching the constructor argument for argument and returning the
   * MembersInjector interface.
   */
  public static MembersInjector<VerificationActivity> create(
      Provider<Resources> resourceProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new VerificationActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector; the argument is stored unchecked, null
   * included.
   */
  public static void injectViewModeFactory(VerificationActivity instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}

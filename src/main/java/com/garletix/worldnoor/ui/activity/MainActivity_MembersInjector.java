/*
 * Dagger uses this to inject a MainActivity: three BaseActivity fields are set from their
 * providers through BaseActivity_MembersInjector, then the ViewModelFactory goes into the
 * activity's viewModelFactory field. All four providers come in through the constructor or create
 * and are read only inside injectMembers.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModelFactoryProvider);
  }

  /**
   * Every provider is queried once per call, so injecting two activities asks each provider twice.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    // The activity-specific field is set after the three inherited ones.
    injectViewModeFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the parameter straight to the activity's viewModelFactory field, which must therefore
   * stay visible within this package.
   */
  public static void injectViewModeFactory(MainActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

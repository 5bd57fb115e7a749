/*
 * Member injection of LoginActivity for Dagger: values from four providers become the activity's
 * Resources, SharedPrefsHelper, AppDatabase and viewModeFactory fields, the first three via
 * BaseActivity_MembersInjector and the last by direct assignment. The providers are fixed at
 * construction and called anew on each injectMembers.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public LoginActivity_MembersInjector(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Only forwards to the constructor; being static, it needs no existing injector to build one.
   */
  public static MembersInjector<LoginActivity> create(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new LoginActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  /**
   * The inherited fields are injected in the order resources, shared preferences, database, and
   * only then the activity's own factory.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Needs viewModeFactory to be non-private; the argument is stored without any check.
   */
  public static void injectViewModeFactory(LoginActivity instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}

/*
 * Injects a CompetitionDetailActivity through Dagger's MembersInjector interface. Unlike most
 * injectors here, the activity field it sets is named viewModelFactory. Four providers held since
 * construction are each read once per injectMembers call. Three values go through the
 * BaseActivity_MembersInjector helpers, then the factory is assigned to the activity.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionDetailActivity_MembersInjector implements MembersInjector<CompetitionDetailActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor only stores the providers; a null one goes unnoticed until injectMembers calls
   * get() on it and throws NullPointerException.
   */
  public CompetitionDetailActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompetitionDetailActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CompetitionDetailActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompetitionDetailActivity instance) {
    // Fetch order follows the argument order, so a failing get() leaves the fields set before it
    // in place and skips the rest.
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CompetitionDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    // Requires viewModelFactory to be visible from this package; a null instance throws
    // NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}

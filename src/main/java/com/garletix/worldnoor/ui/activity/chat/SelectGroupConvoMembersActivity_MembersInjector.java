/*
 * Completes construction of a SelectGroupConvoMembersActivity by assigning four dependencies taken
 * from providers bound in the constructor or in create. injectMembers first fills the fields
 * declared on the base activity through BaseActivity_MembersInjector, in the order resources,
 * preferences helper and database. It then sets the view-model factory with the static helper at
 * the bottom. Providers are queried on each call, so reinjecting the same activity replaces its
 * fields with whatever the providers return then.
 */
package com.garletix.worldnoor.ui.activity.chat;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupConvoMembersActivity_MembersInjector
    implements MembersInjector<SelectGroupConvoMembersActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public SelectGroupConvoMembersActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<SelectGroupConvoMembersActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new SelectGroupConvoMembersActivity_MembersInjector(
        resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  /**
   * Fields are written in this order, so a failing provider leaves the later fields at their
   * defaults.
   */
  @Override
  public void injectMembers(SelectGroupConvoMembersActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(
      SelectGroupConvoMembersActivity instance, ViewModelFactory viewModeFactory) {
    // The field is assigned directly and so must not be private. Being static, it can be called
    // alone, for example to give an instance a specific factory.
    instance.viewModeFactory = viewModeFactory;
  }
}

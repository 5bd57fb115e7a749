/*
 * Injects dependencies into a ForwardMessageActivity by pulling values from four stored providers
 * and assigning them to its fields. create and the public constructor are interchangeable ways to
 * bind those providers. injectMembers hands the resources, preferences helper and database to
 * BaseActivity_MembersInjector's shared setters, then sets viewModeFactory itself. Every injection
 * asks each provider for a value again, so instance sharing is decided by the providers' bindings
 * and not by this class.
 */
package com.garletix.worldnoor.ui.activity.chat;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardMessageActivity_MembersInjector
    implements MembersInjector<ForwardMessageActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ForwardMessageActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ForwardMessageActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ForwardMessageActivity_MembersInjector(
        resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  /**
   * All four get() calls happen on each injection. If a provider throws, the fields after it in
   * this order stay unset.
   */
  @Override
  public void injectMembers(ForwardMessageActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(
      ForwardMessageActivity instance, ViewModelFactory viewModeFactory) {
    // Direct field assignment; the target field must remain accessible from this package for this
    // line to compile.
    instance.viewModeFactory = viewModeFactory;
  }
}

/*
 * Fills an already-constructed ChatActivity with its dependencies: the constructor, or create,
 * stores four providers, and injectMembers takes one value from each and writes it into the
 * activity. The first three values go through static helpers on BaseActivity_MembersInjector,
 * which set the base-class fields. The subclass field viewModeFactory is set last. The providers
 * are queried again on every injectMembers call, so whether the activity receives a shared or a
 * new object depends on how each provider is bound.
 */
package com.garletix.worldnoor.ui.activity.chat;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ChatActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ChatActivity_MembersInjector(
        resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  /**
   * Must run before the activity reads any of these fields, because until then they hold their
   * defaults.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(
      ChatActivity instance, ViewModelFactory viewModeFactory) {
    // Assigns the field directly, so viewModeFactory must stay visible from this package. Being
    // static, it can also be called on its own with an explicit factory, bypassing the provider.
    instance.viewModeFactory = viewModeFactory;
  }
}

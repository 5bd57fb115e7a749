/*
 * Supplies a Repository by taking an ApiCallInterface from its provider and passing it to the
 * static UtilsModule.getRepository$app_release. The provider is asked again on every get, so each
 * call uses whatever ApiCallInterface that provider returns at that moment.
 */
package com.garletix.worldnoor.di;

import com.garletix.worldnoor.api.ApiCallInterface;
import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetRepository$app_releaseFactory implements Factory<Repository> {
  private final Provider<ApiCallInterface> apiCallInterfaceProvider;

  public UtilsModule_GetRepository$app_releaseFactory(Provider<ApiCallInterface> apiCallInterfaceProvider) {
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public Repository get() {
    return getRepository$app_release(apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetRepository$app_releaseFactory create(
      Provider<ApiCallInterface> apiCallInterfaceProvider) {
    return new UtilsModule_GetRepository$app_releaseFactory(apiCallInterfaceProvider);
  }

  public static Repository getRepository$app_release(ApiCallInterface apiCallInterfaceProvider) {
    // A null Repository from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(UtilsModule.getRepository$app_release(apiCallInterfaceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

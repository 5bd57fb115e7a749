/*
 * Supplies the ApiCallInterface by taking a Retrofit from its provider and passing it to the
 * static UtilsModule.getApiCallInterface$app_release. No module instance is stored because that
 * method is static.
 */
package com.garletix.worldnoor.di;

import com.garletix.worldnoor.api.ApiCallInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UtilsModule_GetApiCallInterface$app_releaseFactory implements Factory<ApiCallInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetApiCallInterface$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCallInterface get() {
    return getApiCallInterface$app_release(retrofitProvider.get());
  }

  public static UtilsModule_GetApiCallInterface$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetApiCallInterface$app_releaseFactory(retrofitProvider);
  }

  public static ApiCallInterface getApiCallInterface$app_release(Retrofit retrofitProvider) {
    // Any null result from the module becomes a NullPointerException with this message, so get
    // never returns null.
    return Preconditions.checkNotNull(UtilsModule.getApiCallInterface$app_release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

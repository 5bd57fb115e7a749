/*
 * Assembles a Retrofit by resolving a Gson and an OkHttpClient from its two providers and handing
 * both to the static UtilsModule.provideRetrofit$app_release. Java evaluates arguments left to
 * right, so on every get the Gson provider is called before the OkHttpClient provider. The
 * Retrofit it returns matches the input taken by the ApiCallInterface factory.
 */
package com.garletix.worldnoor.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UtilsModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UtilsModule_ProvideRetrofit$app_releaseFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_release(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UtilsModule_ProvideRetrofit$app_releaseFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new UtilsModule_ProvideRetrofit$app_releaseFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_release(Gson gsonProvider, OkHttpClient okHttpClientProvider) {
    // A null Retrofit from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(UtilsModule.provideRetrofit$app_release(gsonProvider, okHttpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger builds these singletons as a chain. provideGson and the OkHttp client feed
 * provideRetrofit, its Retrofit creates the ApiCallInterface, and that one object backs the
 * Repository, so each is built once per component holding the module.
 */
package com.garletix.worldnoor.di

import com.google.gson.Gson
import com.garletix.worldnoor.api.ApiCallInterface
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.api.ServerHosts
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The main API: one Gson, one OkHttp client and one Retrofit for ApiCallInterface, and the Repository over it.
 */
@Module
object UtilsModule {

    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideGson\$app_release")
    internal fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    @JvmStatic
    @JvmName("getHttpLoggingInterceptor\$app_release")
    internal fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At NONE the interceptor logs no request or response.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    /** Every request of the main API asks for JSON. */
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("getRequestHeader\$app_release")
    internal fun getRequestHeader(interceptor: HttpLoggingInterceptor): OkHttpClient {
        // Interceptors run in the order added, so the Accept header is already set when the
        // logging interceptor sees the request; it replaces any Accept value the request carried.
        return OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        }.addInterceptor(interceptor).build()
    }

    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideRetrofit\$app_release")
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // GsonConverterFactory parses bodies with the shared Gson, and RxJava2CallAdapterFactory
        // lets ApiCallInterface methods return RxJava 2 types.
        return Retrofit.Builder()
            .baseUrl(ServerHosts.url("https://social.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * retrofit.create returns a generated implementation whose calls go through the client and
     * converters above.
     */
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("getApiCallInterface\$app_release")
    internal fun getApiCallInterface(retrofit: Retrofit): ApiCallInterface = retrofit.create(ApiCallInterface::class.java)

    @Provides
    @Singleton
    @JvmStatic
    @JvmName("getRepository\$app_release")
    internal fun getRepository(apiCallInterface: ApiCallInterface): Repository = Repository(apiCallInterface)
}

package org.lanvotia.browser.di;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

/**
 * Combines the OkHttpClient value and the Json value into the Retrofit from provideLanvotiaRetrofit. The org
 * factory takes the same two input types but calls a different module method.
 */
public final class AppModule_ProvideLanvotiaRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public AppModule_ProvideLanvotiaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Reads the client provider before the json provider on every call. Nothing is cached.
   */
  @Override
  public Retrofit get() {
    return provideLanvotiaRetrofit(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static AppModule_ProvideLanvotiaRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new AppModule_ProvideLanvotiaRetrofitFactory(okHttpClientProvider, jsonProvider);
  }

  public static Retrofit provideLanvotiaRetrofit(OkHttpClient okHttpClient, Json json) {
    Retrofit retrofit = AppModule.INSTANCE.provideLanvotiaRetrofit(okHttpClient, json);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

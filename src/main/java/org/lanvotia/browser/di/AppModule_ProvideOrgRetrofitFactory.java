/*
 * Supplies the Retrofit built by AppModule.provideOrgRetrofit. get() resolves the OkHttpClient
 * provider, then the Json provider, and passes both to the static method, which calls the module
 * and refuses a null result before returning it.
 */
package org.lanvotia.browser.di;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

/**
 * Combines the OkHttpClient value and the Json value into the Retrofit from provideOrgRetrofit. The inputs
 * match the Lanvotia factory, but the module method differs.
 */
public final class AppModule_ProvideOrgRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public AppModule_ProvideOrgRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so if the client provider throws, the Json
    // provider is never asked.
    return provideOrgRetrofit(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static AppModule_ProvideOrgRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new AppModule_ProvideOrgRetrofitFactory(okHttpClientProvider, jsonProvider);
  }

  /**
   * Can be called without a factory instance when both inputs are already at hand, and it applies
   * the same non-null rule as get().
   */
  public static Retrofit provideOrgRetrofit(OkHttpClient okHttpClient, Json json) {
    Retrofit retrofit = AppModule.INSTANCE.provideOrgRetrofit(okHttpClient, json);
    // Throws NullPointerException on null, so no null Retrofit is handed to callers.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

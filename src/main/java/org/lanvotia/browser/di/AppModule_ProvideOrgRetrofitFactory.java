package org.lanvotia.browser.di;

import H3.X_2;

import javax.inject.Provider;

import n.T_2;

import o3.C_2;

import w2.c_2;

/**
 * Combines the C_2 value and the l3.c_2 value into the X_2 from provideOrgRetrofit. The inputs
 * match the Lanvotia factory, but the module method differs.
 */
public final class AppModule_ProvideOrgRetrofitFactory implements c_2 {
  private final Provider<C_2> okHttpClientProvider;

  private final Provider<l3.c_2> jsonProvider;

  public AppModule_ProvideOrgRetrofitFactory(Provider<C_2> okHttpClientProvider,
      Provider<l3.c_2> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Reads the client provider before the json provider on every call. Nothing is cached.
   */
  @Override
  public X_2 get() {
    return provideOrgRetrofit(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static AppModule_ProvideOrgRetrofitFactory create(
      Provider<C_2> okHttpClientProvider, Provider<l3.c_2> jsonProvider) {
    return new AppModule_ProvideOrgRetrofitFactory(okHttpClientProvider, jsonProvider);
  }

  public static X_2 provideOrgRetrofit(C_2 okHttpClient, l3.c_2 json) {
    X_2 retrofit = AppModule.INSTANCE.provideOrgRetrofit(okHttpClient, json);
    T_2.g(retrofit);
    return retrofit;
  }
}

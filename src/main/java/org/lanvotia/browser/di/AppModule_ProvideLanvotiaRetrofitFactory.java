package org.lanvotia.browser.di;

import H3.X_2;

import javax.inject.Provider;

import n.T_2;

import o3.C_2;

import w2.c_2;

/**
 * Combines the C_2 value and the l3.c_2 value into the X_2 from provideLanvotiaRetrofit. The org
 * factory takes the same two input types but calls a different module method.
 */
public final class AppModule_ProvideLanvotiaRetrofitFactory implements c_2 {
  private final Provider<C_2> okHttpClientProvider;

  private final Provider<l3.c_2> jsonProvider;

  public AppModule_ProvideLanvotiaRetrofitFactory(Provider<C_2> okHttpClientProvider,
      Provider<l3.c_2> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Reads the client provider before the json provider on every call. Nothing is cached.
   */
  @Override
  public X_2 get() {
    return provideLanvotiaRetrofit(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static AppModule_ProvideLanvotiaRetrofitFactory create(
      Provider<C_2> okHttpClientProvider, Provider<l3.c_2> jsonProvider) {
    return new AppModule_ProvideLanvotiaRetrofitFactory(okHttpClientProvider, jsonProvider);
  }

  public static X_2 provideLanvotiaRetrofit(C_2 okHttpClient, l3.c_2 json) {
    X_2 retrofit = AppModule.INSTANCE.provideLanvotiaRetrofit(okHttpClient, json);
    T_2.g(retrofit);
    return retrofit;
  }
}

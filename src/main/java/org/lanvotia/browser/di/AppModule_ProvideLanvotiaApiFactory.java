package org.lanvotia.browser.di;

import H3.X_2;

import javax.inject.Provider;

import n.T_2;

import org.lanvotia.browser.data.api.LanvotiaApi;

import w2.c_2;

/**
 * Builds LanvotiaApi from the X_2 value that retrofitProvider supplies, resolved again on every call.
 */
public final class AppModule_ProvideLanvotiaApiFactory implements c_2 {
  private final Provider<X_2> retrofitProvider;

  public AppModule_ProvideLanvotiaApiFactory(Provider<X_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanvotiaApi get() {
    return provideLanvotiaApi(retrofitProvider.get());
  }

  public static AppModule_ProvideLanvotiaApiFactory create(Provider<X_2> retrofitProvider) {
    return new AppModule_ProvideLanvotiaApiFactory(retrofitProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through T_2.g before returning it.
   */
  public static LanvotiaApi provideLanvotiaApi(X_2 retrofit) {
    LanvotiaApi api = AppModule.INSTANCE.provideLanvotiaApi(retrofit);
    T_2.g(api);
    return api;
  }
}

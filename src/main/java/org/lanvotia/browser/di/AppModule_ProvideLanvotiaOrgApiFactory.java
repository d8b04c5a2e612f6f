package org.lanvotia.browser.di;

import H3.X_2;

import javax.inject.Provider;

import n.T_2;

import org.lanvotia.browser.data.api.LanvotiaOrgApi;

import w2.c_2;

/**
 * Builds LanvotiaOrgApi from the X_2 value that retrofitProvider supplies, resolved again on every
 * call.
 */
public final class AppModule_ProvideLanvotiaOrgApiFactory implements c_2 {
  private final Provider<X_2> retrofitProvider;

  public AppModule_ProvideLanvotiaOrgApiFactory(Provider<X_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanvotiaOrgApi get() {
    return provideLanvotiaOrgApi(retrofitProvider.get());
  }

  public static AppModule_ProvideLanvotiaOrgApiFactory create(Provider<X_2> retrofitProvider) {
    return new AppModule_ProvideLanvotiaOrgApiFactory(retrofitProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through T_2.g before returning it.
   */
  public static LanvotiaOrgApi provideLanvotiaOrgApi(X_2 retrofit) {
    LanvotiaOrgApi api = AppModule.INSTANCE.provideLanvotiaOrgApi(retrofit);
    T_2.g(api);
    return api;
  }
}

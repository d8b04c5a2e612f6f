package org.lanvotia.browser.di;

import android.content.Context;

import javax.inject.Provider;

import n.T_2;

import o3.C_2;

import w2.c_2;

/**
 * Builds the C_2 value through AppModule from a context resolved at get() time.
 */
public final class AppModule_ProvideOkHttpFactory implements c_2 {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public C_2 get() {
    return provideOkHttp(contextProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpFactory(contextProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through T_2.g before returning it.
   */
  public static C_2 provideOkHttp(Context context) {
    C_2 okHttpClient = AppModule.INSTANCE.provideOkHttp(context);
    T_2.g(okHttpClient);
    return okHttpClient;
  }
}

package org.lanvotia.browser.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

/**
 * Builds the OkHttpClient value through AppModule from a context resolved at get() time.
 */
public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(contextProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpFactory(contextProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through
   * Preconditions.checkNotNullFromProvides before returning it.
   */
  public static OkHttpClient provideOkHttp(Context context) {
    OkHttpClient okHttpClient = AppModule.INSTANCE.provideOkHttp(context);
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}

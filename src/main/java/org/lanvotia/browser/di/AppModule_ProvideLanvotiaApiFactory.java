package org.lanvotia.browser.di;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.api.LanvotiaApi;

import dagger.internal.Factory;

/**
 * Builds LanvotiaApi from the Retrofit value that retrofitProvider supplies, resolved again on every call.
 */
public final class AppModule_ProvideLanvotiaApiFactory implements Factory<LanvotiaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideLanvotiaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanvotiaApi get() {
    return provideLanvotiaApi(retrofitProvider.get());
  }

  public static AppModule_ProvideLanvotiaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLanvotiaApiFactory(retrofitProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through
   * Preconditions.checkNotNullFromProvides before returning it.
   */
  public static LanvotiaApi provideLanvotiaApi(Retrofit retrofit) {
    LanvotiaApi api = AppModule.INSTANCE.provideLanvotiaApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

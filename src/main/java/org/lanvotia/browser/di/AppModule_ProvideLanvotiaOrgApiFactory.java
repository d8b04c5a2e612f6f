package org.lanvotia.browser.di;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.api.LanvotiaOrgApi;

import dagger.internal.Factory;

/**
 * Builds LanvotiaOrgApi from the Retrofit value that retrofitProvider supplies, resolved again on every
 * call.
 */
public final class AppModule_ProvideLanvotiaOrgApiFactory implements Factory<LanvotiaOrgApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideLanvotiaOrgApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanvotiaOrgApi get() {
    return provideLanvotiaOrgApi(retrofitProvider.get());
  }

  public static AppModule_ProvideLanvotiaOrgApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLanvotiaOrgApiFactory(retrofitProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through
   * Preconditions.checkNotNullFromProvides before returning it.
   */
  public static LanvotiaOrgApi provideLanvotiaOrgApi(Retrofit retrofit) {
    LanvotiaOrgApi api = AppModule.INSTANCE.provideLanvotiaOrgApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

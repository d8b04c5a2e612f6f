/*
 * Yields the CachedNewsDao binding. get() resolves LanvotiaDatabase from the provider and hands it
 * to the static provideCachedNewsDao, which calls AppModule and rejects a null result. The static
 * method can be used directly when a database is already at hand.
 */
package org.lanvotia.browser.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.local.CachedNewsDao;
import org.lanvotia.browser.data.local.LanvotiaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideCachedNewsDaoFactory implements Factory<CachedNewsDao> {
  private final Provider<LanvotiaDatabase> dbProvider;

  public AppModule_ProvideCachedNewsDaoFactory(Provider<LanvotiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CachedNewsDao get() {
    // No DAO is kept between calls, so each get() asks the database provider and the module again.
    return provideCachedNewsDao(dbProvider.get());
  }

  public static AppModule_ProvideCachedNewsDaoFactory create(Provider<LanvotiaDatabase> dbProvider) {
    return new AppModule_ProvideCachedNewsDaoFactory(dbProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE, passes the result through
   * Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static CachedNewsDao provideCachedNewsDao(LanvotiaDatabase db) {
    CachedNewsDao dao = AppModule.INSTANCE.provideCachedNewsDao(db);
    // A null result throws NullPointerException here instead of being passed on.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

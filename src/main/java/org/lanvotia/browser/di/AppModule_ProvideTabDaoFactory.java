/*
 * Yields the TabDao binding. get() resolves LanvotiaDatabase from its provider and hands it to the
 * static provideTabDao, which asks AppModule for the DAO and rejects null, so callers that already
 * hold a database can call it directly.
 */
package org.lanvotia.browser.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.local.LanvotiaDatabase;
import org.lanvotia.browser.data.local.TabDao;

import dagger.internal.Factory;

public final class AppModule_ProvideTabDaoFactory implements Factory<TabDao> {
  private final Provider<LanvotiaDatabase> dbProvider;

  public AppModule_ProvideTabDaoFactory(Provider<LanvotiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TabDao get() {
    // The database is resolved on each call, and no DAO is kept between calls.
    return provideTabDao(dbProvider.get());
  }

  public static AppModule_ProvideTabDaoFactory create(Provider<LanvotiaDatabase> dbProvider) {
    return new AppModule_ProvideTabDaoFactory(dbProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE and passes the result through
   * Preconditions.checkNotNullFromProvides before returning it.
   */
  public static TabDao provideTabDao(LanvotiaDatabase db) {
    TabDao dao = AppModule.INSTANCE.provideTabDao(db);
    // A null DAO throws NullPointerException here rather than inside TabRepository.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

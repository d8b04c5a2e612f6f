/*
 * Yields the HistoryDao binding. get() resolves the database from its provider, then the static
 * provideHistoryDao asks AppModule for the DAO and refuses null, which lets callers holding a
 * database skip the factory.
 */
package org.lanvotia.browser.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.local.LanvotiaDatabase;
import org.lanvotia.browser.data.local.HistoryDao;

import dagger.internal.Factory;

public final class AppModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final Provider<LanvotiaDatabase> dbProvider;

  public AppModule_ProvideHistoryDaoFactory(Provider<LanvotiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryDao get() {
    // The database is looked up on each call, and this factory keeps no DAO of its own.
    return provideHistoryDao(dbProvider.get());
  }

  public static AppModule_ProvideHistoryDaoFactory create(Provider<LanvotiaDatabase> dbProvider) {
    return new AppModule_ProvideHistoryDaoFactory(dbProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE, passes the result through
   * Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static HistoryDao provideHistoryDao(LanvotiaDatabase db) {
    HistoryDao dao = AppModule.INSTANCE.provideHistoryDao(db);
    // A null DAO from the module throws NullPointerException here rather than surfacing later in a
    // repository.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

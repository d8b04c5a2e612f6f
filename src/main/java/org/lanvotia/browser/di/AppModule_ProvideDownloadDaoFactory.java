/*
 * Yields the DownloadDao binding from the database. get() resolves LanvotiaDatabase from its
 * provider, and the static provideDownloadDao makes the module call and null check, so it also
 * works without a factory instance.
 */
package org.lanvotia.browser.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.local.DownloadDao;
import org.lanvotia.browser.data.local.LanvotiaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
  private final Provider<LanvotiaDatabase> dbProvider;

  public AppModule_ProvideDownloadDaoFactory(Provider<LanvotiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadDao get() {
    // Every call resolves the database provider again, and no DAO is cached in this factory.
    return provideDownloadDao(dbProvider.get());
  }

  public static AppModule_ProvideDownloadDaoFactory create(Provider<LanvotiaDatabase> dbProvider) {
    return new AppModule_ProvideDownloadDaoFactory(dbProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE, passes the result through
   * Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static DownloadDao provideDownloadDao(LanvotiaDatabase db) {
    DownloadDao dao = AppModule.INSTANCE.provideDownloadDao(db);
    // Throws NullPointerException on null, so the failure appears at the point where the DAO is
    // provided.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

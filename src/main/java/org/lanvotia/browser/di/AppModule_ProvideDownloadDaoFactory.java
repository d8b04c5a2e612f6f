package org.lanvotia.browser.di;

import javax.inject.Provider;

import n.T_2;

import org.lanvotia.browser.data.local.DownloadDao;
import org.lanvotia.browser.data.local.LanvotiaDatabase;

import w2.c_2;

/**
 * Exposes the module's DownloadDao binding and draws the database from its provider at each get().
 */
public final class AppModule_ProvideDownloadDaoFactory implements c_2 {
  private final Provider<LanvotiaDatabase> dbProvider;

  public AppModule_ProvideDownloadDaoFactory(Provider<LanvotiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadDao get() {
    return provideDownloadDao(dbProvider.get());
  }

  public static AppModule_ProvideDownloadDaoFactory create(Provider<LanvotiaDatabase> dbProvider) {
    return new AppModule_ProvideDownloadDaoFactory(dbProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE, passes the result through T_2.g, then returns that same
   * reference.
   */
  public static DownloadDao provideDownloadDao(LanvotiaDatabase db) {
    DownloadDao dao = AppModule.INSTANCE.provideDownloadDao(db);
    T_2.g(dao);
    return dao;
  }
}

/*
 * Produces DownloadRepository objects: get() asks the DownloadDao provider for a DAO and passes it
 * through newInstance into the repository constructor.
 */
package org.lanvotia.browser.data.repository;

import javax.inject.Provider;

import org.lanvotia.browser.data.local.DownloadDao;

import dagger.internal.Factory;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<DownloadDao> downloadDaoProvider;

  public DownloadRepository_Factory(Provider<DownloadDao> downloadDaoProvider) {
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public DownloadRepository get() {
    // Each call builds a new repository, and the DAO is resolved at call time rather than when the
    // factory is created, so the provider is consulted every time.
    return newInstance(downloadDaoProvider.get());
  }

  public static DownloadRepository_Factory create(Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadRepository_Factory(downloadDaoProvider);
  }

  public static DownloadRepository newInstance(DownloadDao downloadDao) {
    return new DownloadRepository(downloadDao);
  }
}

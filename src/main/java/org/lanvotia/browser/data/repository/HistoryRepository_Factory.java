/*
 * Produces HistoryRepository objects by resolving a HistoryDao from the held provider inside get()
 * and passing it through newInstance to the constructor.
 */
package org.lanvotia.browser.data.repository;

import javax.inject.Provider;

import org.lanvotia.browser.data.local.HistoryDao;

import dagger.internal.Factory;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<HistoryDao> historyDaoProvider;

  public HistoryRepository_Factory(Provider<HistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public HistoryRepository get() {
    // No instance is kept between calls, so every get() yields a separate repository built around
    // the DAO supplied at that moment.
    return newInstance(historyDaoProvider.get());
  }

  public static HistoryRepository_Factory create(Provider<HistoryDao> historyDaoProvider) {
    return new HistoryRepository_Factory(historyDaoProvider);
  }

  public static HistoryRepository newInstance(HistoryDao historyDao) {
    return new HistoryRepository(historyDao);
  }
}

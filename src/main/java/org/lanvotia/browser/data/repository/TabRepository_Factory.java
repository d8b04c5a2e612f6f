/*
 * Builds TabRepository objects from a TabDao and a TabPreviewStore, both read from providers when
 * get() runs and passed through newInstance to the repository constructor.
 */
package org.lanvotia.browser.data.repository;

import javax.inject.Provider;

import org.lanvotia.browser.data.local.TabDao;
import org.lanvotia.browser.data.local.TabPreviewStore;

import dagger.internal.Factory;

public final class TabRepository_Factory implements Factory<TabRepository> {
  private final Provider<TabDao> tabDaoProvider;

  private final Provider<TabPreviewStore> tabPreviewStoreProvider;

  public TabRepository_Factory(Provider<TabDao> tabDaoProvider,
      Provider<TabPreviewStore> tabPreviewStoreProvider) {
    this.tabDaoProvider = tabDaoProvider;
    this.tabPreviewStoreProvider = tabPreviewStoreProvider;
  }

  @Override
  public TabRepository get() {
    // The DAO provider is resolved before the preview store provider, and each call creates a new
    // repository, so no pairing of the two is kept across calls.
    return newInstance(tabDaoProvider.get(), tabPreviewStoreProvider.get());
  }

  public static TabRepository_Factory create(Provider<TabDao> tabDaoProvider,
      Provider<TabPreviewStore> tabPreviewStoreProvider) {
    return new TabRepository_Factory(tabDaoProvider, tabPreviewStoreProvider);
  }

  public static TabRepository newInstance(TabDao tabDao, TabPreviewStore tabPreviewStore) {
    return new TabRepository(tabDao, tabPreviewStore);
  }
}

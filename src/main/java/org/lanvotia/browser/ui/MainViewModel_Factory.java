/*
 * Dagger factory that assembles a MainViewModel from eleven injected dependencies. The graph gives
 * it one Provider per dependency at construction. Each get() pulls a value from every provider, in
 * parameter order, and hands them to newInstance, which calls the MainViewModel constructor
 * directly. create() is the static entry point that builds the factory, and newInstance can be
 * called on its own when the dependencies are already at hand.
 */
package org.lanvotia.browser.ui;

import android.content.Context;

import javax.inject.Provider;

import org.lanvotia.browser.data.local.SettingsRepository;
import org.lanvotia.browser.data.local.TabPreviewStore;
import org.lanvotia.browser.data.network.ProxiedResourceLoader;
import org.lanvotia.browser.data.network.ProxyChecker;
import org.lanvotia.browser.data.repository.BookmarkRepository;
import org.lanvotia.browser.data.repository.DownloadRepository;
import org.lanvotia.browser.data.repository.LanvotiaContentRepository;
import org.lanvotia.browser.data.repository.HistoryRepository;
import org.lanvotia.browser.data.repository.TabRepository;
import org.lanvotia.browser.webview.DownloadHelper;

public final class MainViewModel_Factory implements dagger.internal.Factory<MainViewModel> {
  /**
   * Providers are stored, not resolved: nothing is fetched until get() runs, so building the
   * factory creates no dependency.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<TabRepository> tabRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<LanvotiaContentRepository> contentRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TabPreviewStore> tabPreviewStoreProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<ProxiedResourceLoader> proxiedResourceLoaderProvider;

  private final Provider<ProxyChecker> proxyCheckerProvider;

  /**
   * Parameter order here must match create() and newInstance. Every provider has a distinct type
   * argument, so a misordered call fails to compile rather than silently swapping dependencies.
   */
  public MainViewModel_Factory(Provider<Context> appContextProvider,
      Provider<TabRepository> tabRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<LanvotiaContentRepository> contentRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TabPreviewStore> tabPreviewStoreProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<ProxiedResourceLoader> proxiedResourceLoaderProvider,
      Provider<ProxyChecker> proxyCheckerProvider) {
    this.appContextProvider = appContextProvider;
    this.tabRepositoryProvider = tabRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.tabPreviewStoreProvider = tabPreviewStoreProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.proxiedResourceLoaderProvider = proxiedResourceLoaderProvider;
    this.proxyCheckerProvider = proxyCheckerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call queries all eleven providers again and always constructs a new MainViewModel.
    // Whether the dependencies themselves are shared depends on how their providers are scoped. A
    // provider that throws aborts the call before the view model is built.
    return newInstance(appContextProvider.get(), tabRepositoryProvider.get(), bookmarkRepositoryProvider.get(), historyRepositoryProvider.get(), contentRepositoryProvider.get(), settingsRepositoryProvider.get(), tabPreviewStoreProvider.get(), downloadRepositoryProvider.get(), downloadHelperProvider.get(), proxiedResourceLoaderProvider.get(), proxyCheckerProvider.get());
  }

  /**
   * Static factory method that only forwards to the constructor, with no validation or caching, so
   * two calls yield two distinct factories.
   */
  public static MainViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<TabRepository> tabRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<LanvotiaContentRepository> contentRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TabPreviewStore> tabPreviewStoreProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<ProxiedResourceLoader> proxiedResourceLoaderProvider,
      Provider<ProxyChecker> proxyCheckerProvider) {
    return new MainViewModel_Factory(appContextProvider, tabRepositoryProvider, bookmarkRepositoryProvider, historyRepositoryProvider, contentRepositoryProvider, settingsRepositoryProvider, tabPreviewStoreProvider, downloadRepositoryProvider, downloadHelperProvider, proxiedResourceLoaderProvider, proxyCheckerProvider);
  }

  /**
   * Builds the view model without any Provider indirection, passing the arguments in the
   * positional order the constructor expects.
   */
  public static MainViewModel newInstance(Context appContext, TabRepository tabRepository,
      BookmarkRepository bookmarkRepository, HistoryRepository historyRepository,
      LanvotiaContentRepository contentRepository, SettingsRepository settingsRepository,
      TabPreviewStore tabPreviewStore, DownloadRepository downloadRepository,
      DownloadHelper downloadHelper, ProxiedResourceLoader proxiedResourceLoader,
      ProxyChecker proxyChecker) {
    return new MainViewModel(appContext, tabRepository, bookmarkRepository, historyRepository, contentRepository, settingsRepository, tabPreviewStore, downloadRepository, downloadHelper, proxiedResourceLoader, proxyChecker);
  }
}

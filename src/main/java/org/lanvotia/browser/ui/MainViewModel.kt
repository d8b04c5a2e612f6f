/*
 * Backs the browser's main screen by holding home, browser and update-prompt state in StateFlows,
 * and by exposing settings, bookmarks, history and downloads from their repositories. UI calls
 * either change state synchronously through update or launch coroutines in viewModelScope for
 * repository work, so their results arrive later and the last write wins. Tabs are kept consistent
 * from init: a default tab is ensured, and the tab list is then collected to create a tab when
 * none are left or to select one when none is active. Settings changes go through updateSettings,
 * which compares stored values before and after to decide whether to reapply the proxy or reload
 * home. The proxy helpers near the end answer per-request WebView questions from the current
 * settings.value.
 */
package org.lanvotia.browser.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceResponse
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lanvotia.browser.R
import org.lanvotia.browser.data.local.SettingsRepository
import org.lanvotia.browser.data.local.TabPreviewStore
import org.lanvotia.browser.data.network.ProxiedResourceLoader
import org.lanvotia.browser.data.network.ProxyCheckResult
import org.lanvotia.browser.data.network.ProxyChecker
import org.lanvotia.browser.data.network.ProxyPingResult
import org.lanvotia.browser.data.repository.BookmarkRepository
import org.lanvotia.browser.data.repository.DownloadRepository
import org.lanvotia.browser.data.repository.LanvotiaContentRepository
import org.lanvotia.browser.data.repository.HistoryRepository
import org.lanvotia.browser.data.repository.TabRepository
import org.lanvotia.browser.domain.AddressBarMask
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.AppThemeMode
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.domain.ProxyMatcher
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.domain.UrlResolver
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.webview.DownloadHelper
import org.lanvotia.browser.webview.WebViewProxyApplier

/** How often "Check for news" fetches the first page of news again: 15 minutes. */
private const val NEWS_POLL_INTERVAL_MS = 15 * 60 * 1000L

/**
 * Hilt supplies the application context and every repository and helper. All coroutines run in
 * viewModelScope and end when the view model is cleared.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    internal val tabRepository: TabRepository,
    internal val bookmarkRepository: BookmarkRepository,
    internal val historyRepository: HistoryRepository,
    internal val contentRepository: LanvotiaContentRepository,
    private val settingsRepository: SettingsRepository,
    private val tabPreviewStore: TabPreviewStore,
    internal val downloadRepository: DownloadRepository,
    private val downloadHelper: DownloadHelper,
    private val proxiedResourceLoader: ProxiedResourceLoader,
    private val proxyChecker: ProxyChecker,
) : ViewModel() {

    /**
     * The init block collects this flow for the whole life of the view model, so sharing never
     * stops. Until the first stored value arrives, value is the default UserSettings().
     */
    val settings = settingsRepository.settings
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UserSettings())

    private val _home = MutableStateFlow(HomeUiState())
    val home = _home.asStateFlow()

    /**
     * Internal rather than private, so code elsewhere in the module can both read and write
     * browser state.
     */
    internal val _browser = MutableStateFlow(BrowserUiState())
    val browser = _browser.asStateFlow()

    private val _appUpdate = MutableStateFlow(AppUpdateInfo())
    val appUpdate = _appUpdate.asStateFlow()

    private val _showUpdatePrompt = MutableStateFlow(false)
    val showUpdatePrompt = _showUpdatePrompt.asStateFlow()

    /**
     * Each list starts empty until its repository emits. Code that reads value early, such as
     * deleteDownload, can therefore see an empty list.
     */
    val bookmarks = bookmarkRepository.bookmarks
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val history = historyRepository.history
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val downloads = downloadRepository.downloads
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The five coroutines start together and run concurrently; none of them waits for another.
     */
    init {
        viewModelScope.launch {
            tabRepository.ensureDefaultTab()
            tabRepository.tabs.collect { tabs ->
                val hadActiveTab = _browser.value.activeTabId != null
                TabsCollector(this@MainViewModel).emit(tabs)
                // With an empty list a new tab is created, and its insertion brings a fresh list
                // back here. With tabs present but none active, the first tab is picked; for
                // example, at launch with tabs [7, 9] tab 7 is selected.
                if (tabs.isEmpty()) {
                    createNewTab()
                } else if (!hadActiveTab) {
                    selectTab(tabs.first().id)
                }
            }
        }
        viewModelScope.launch {
            // The stored settings, not settings.value, which may still be the default UserSettings().
            refreshHome(settingsRepository.settings.first())
        }
        viewModelScope.launch {
            checkAppUpdate()
        }
        viewModelScope.launch {
            settings.collect(SettingsCollector)
        }
        viewModelScope.launch {
            // "Check for news": while it is on and news is shown, the first page of news is fetched
            // again every NEWS_POLL_INTERVAL_MS and shown as a pull-to-refresh shows it.
            settings.map { it.newsPollEnabled && it.showNews }.distinctUntilChanged().collectLatest { polling ->
                while (polling) {
                    delay(NEWS_POLL_INTERVAL_MS)
                    // Services and weather are switched off in this copy, so each tick reloads
                    // only the first page of news.
                    refreshHome(settings.value.copy(showServices = false, showWeather = false))
                }
            }
        }
    }

    /**
     * With no argument the current settings.value is used. Services and news load one after the
     * other in one coroutine, while weather loads in a separate coroutine in parallel.
     */
    fun refreshHome(settings: UserSettings? = null) {
        val s = settings ?: this.settings.value
        val lang = AppLang.fromCode(s.langCode).effective()
        viewModelScope.launch {
            // Loading flags are raised before any request. A section that is turned off gets its
            // flag set to false right away.
            _home.update {
                it.copy(
                    newsLoading = s.showNews,
                    newsError = false,
                    servicesLoading = s.showServices,
                )
            }
            if (s.showServices) {
                val all = contentRepository.loadServices(lang)
                _home.update {
                    it.copy(
                        services = all.take(10),
                        allServices = all,
                        servicesLoading = false,
                    )
                }
            }
            if (s.showNews) {
                // Always the first page of 12, replacing any pages added by loadMoreNews. An empty
                // page counts as an error.
                val (items, total) = contentRepository.loadNews(lang, offset = 0, limit = 12)
                _home.update {
                    it.copy(
                        news = items,
                        newsTotal = total,
                        newsLoading = false,
                        newsError = items.isEmpty(),
                    )
                }
            } else {
                // With news turned off, only the loading flag is cleared, and news already shown
                // stays in state.
                _home.update { it.copy(newsLoading = false) }
            }
        }
        if (s.showWeather) {
            viewModelScope.launch {
                // Weather is requested for fixed coordinates.
                val weather = contentRepository.loadWeather(lang, lat = 37.95, lon = 58.38)
                _home.update { it.copy(weather = weather) }
            }
        }
    }

    fun loadMoreNews() {
        val settings = settings.value
        val lang = AppLang.fromCode(settings.langCode).effective()
        val state = _home.value
        // Stops when every item is loaded or a page is already loading. For example, with 12 of 30
        // shown it fetches offset 12, and once 36 are held it stops.
        if (state.news.size >= state.newsTotal || state.newsLoadingMore) return
        viewModelScope.launch {
            _home.update { it.copy(newsLoadingMore = true) }
            // The offset comes from the snapshot taken before launch, which is the count of items
            // currently held.
            val offset = state.news.size
            val (items, total) = contentRepository.loadNews(
                lang = lang,
                offset = offset,
                limit = 12,
            )
            _home.update {
                it.copy(
                    news = it.news + items,
                    newsTotal = total,
                    newsLoadingMore = false,
                )
            }
        }
    }

    fun navigateToUrl(
        url: String,
        openInNewTab: Boolean = false,
        preserveDisplayUrl: String? = null,
        blockCopy: Boolean = false,
        blockImageDownload: Boolean = false,
    ) {
        viewModelScope.launch {
            // A null display URL is passed on as an empty string. Afterwards the omnibox shows the
            // display URL when one was given, otherwise the real URL.
            runNavigateToUrl(openInNewTab, url, preserveDisplayUrl.orEmpty(), blockCopy, blockImageDownload)
            _browser.update { it.copy(omniboxText = preserveDisplayUrl ?: url) }
        }
    }

    fun openService(service: ServiceItem) {
        // Services always open in the current tab, and they carry their display URL and copy and
        // image-download restrictions.
        navigateToUrl(
            url = service.url,
            openInNewTab = false,
            preserveDisplayUrl = service.displayUrl,
            blockCopy = service.blockCopy,
            blockImageDownload = service.blockImageDownload,
        )
    }

    fun openServicesSheet(open: Boolean) {
        _home.update { it.copy(servicesSheetOpen = open) }
    }

    fun submitOmnibox(raw: String, forceNewTab: Boolean? = null) {
        val settings = settings.value
        val engine = SearchEngine.fromId(settings.searchEngineId)
        val lang = AppLang.fromCode(settings.langCode).effective()
        // Raw input is resolved into a navigation URL using the chosen search engine, the
        // effective language and whether the dark theme is in effect.
        val url = UrlResolver.resolveNavigation(raw, engine, lang, isDarkTheme())
        // A non-null forceNewTab overrides the user's open-in-new-tab setting.
        val newTab = forceNewTab ?: settings.openSearchInNewTab
        navigateToUrl(url, openInNewTab = newTab)
        // The pending lookup is cancelled so that a late result cannot refill the suggestions
        // cleared below.
        suggestionsJob?.cancel()
        _browser.update { it.copy(omniboxText = "", omniboxFocused = false, suggestions = emptyList()) }
    }

    fun onOmniboxFocusChanged(focused: Boolean, initialText: String = "") {
        _browser.update {
            it.copy(
                omniboxFocused = focused,
                omniboxText = if (focused && initialText.isNotBlank()) initialText else it.omniboxText,
            )
        }
        // Suggestions are taken from the current text, or from initialText when the current text
        // is blank.
        if (focused) updateSuggestions(_browser.value.omniboxText.ifBlank { initialText })
    }

    fun onOmniboxTextChanged(text: String) {
        _browser.update { it.copy(omniboxText = text) }
        updateSuggestions(text)
    }

    fun selectTab(tabId: Long) {
        viewModelScope.launch {
            val tab = tabRepository.getTab(tabId) ?: return@launch
            // A blank or about:blank tab shows the home shell with its bottom bar, and any other
            // URL shows the browsing view.
            val blank = tab.url == "about:blank" || tab.url.isBlank()
            _browser.update {
                it.copy(
                    activeTabId = tabId,
                    showShellBottomBar = blank,
                    isBrowsing = !blank,
                    currentUrl = tab.url,
                    bottomNav = if (blank) BottomNavItem.HOME else BottomNavItem.TABS,
                )
            }
        }
    }

    fun createNewTab() {
        viewModelScope.launch {
            // The tab cap from settings is passed to the repository, which decides what happens at
            // the limit.
            val id = tabRepository.createTab(maxTabs = settings.value.maxTabs)
            // selectTab launches its own coroutine and is not awaited here.
            selectTab(id)
            _browser.update { it.copy(showShellBottomBar = true, bottomNav = BottomNavItem.TABS) }
        }
    }

    fun closeTab(tabId: Long) {
        viewModelScope.launch {
            tabRepository.closeTab(tabId)
            // Read after closing, so the closed tab is no longer in the list. The selection moves
            // to the first remaining tab.
            val remaining = tabRepository.tabs.first()
            val next = remaining.firstOrNull()?.id
            // Selection changes only when the closed tab was the active one.
            if (_browser.value.activeTabId == tabId) {
                if (next != null) {
                    selectTab(next)
                } else {
                    // With no tabs left, the init collector receives the empty list and creates a
                    // new tab.
                    _browser.update {
                        it.copy(
                            activeTabId = null,
                            isBrowsing = false,
                            bottomNav = BottomNavItem.TABS,
                            showShellBottomBar = true,
                        )
                    }
                }
            }
        }
    }

    fun setLoadProgress(progress: Int) {
        _browser.update { it.copy(loadProgress = progress) }
    }

    fun onPageUpdated(url: String, title: String, canBack: Boolean, canForward: Boolean) {
        viewModelScope.launch {
            // Updates that arrive with no active tab are dropped.
            val tabId = _browser.value.activeTabId ?: return@launch
            tabRepository.updateTab(tabId, url, title)
            val isBookmarked = bookmarkRepository.isBookmarked(url)
            // Visits are recorded only when history saving is on, and never for about: pages.
            if (settings.value.saveHistory && !url.startsWith("about:")) {
                historyRepository.addVisit(url, title)
            }
            _browser.update { state ->
                val mask = maskForUrl(url, state.addressBarMask)
                state.copy(
                    currentUrl = url,
                    currentTitle = title,
                    canGoBack = canBack,
                    canGoForward = canForward,
                    isBookmarked = isBookmarked,
                    isBrowsing = url != "about:blank",
                    addressBarMask = mask,
                    showShellBottomBar = url == "about:blank",
                    blockCopy = mask?.blockCopy ?: false,
                    blockImageDownload = mask?.blockImageDownload ?: false,
                )
            }
        }
    }

    fun toggleBookmark() {
        val url = _browser.value.currentUrl
        // Blank pages cannot be bookmarked.
        if (url.isBlank() || url == "about:blank") return
        viewModelScope.launch {
            bookmarkRepository.toggleBookmark(url, _browser.value.currentTitle)
            _browser.update {
                // The flag is read back from the repository instead of being flipped locally, so
                // it matches what was stored.
                it.copy(isBookmarked = bookmarkRepository.isBookmarked(url))
            }
        }
    }

    fun clearHistory() {
        viewModelScope.launch { historyRepository.clearAll() }
    }

    /**
     * Each flag selects one category to clear; all of them default to off.
     */
    data class ClearDataOptions(
        val history: Boolean = false,
        val bookmarks: Boolean = false,
        val newsCache: Boolean = false,
        val downloads: Boolean = false,
    )

    fun clearBrowsingData(options: ClearDataOptions) {
        viewModelScope.launch {
            runClearBrowsingData(options)
            if (options.newsCache) {
                // The stored cache is cleared by runClearBrowsingData; this clears what is shown.
                _home.update {
                    it.copy(
                        newsLoading = false,
                        newsLoadingMore = false,
                        news = emptyList(),
                        newsTotal = 0,
                        newsError = false,
                    )
                }
            }
            // Tabs are closed and browser state is reset whatever the options are.
            val tabs = tabRepository.tabs.first()
            for (tab in tabs) tabRepository.closeTab(tab.id)
            // The default tab becomes active, and every field of the page view is reset to a blank
            // page.
            val id = tabRepository.ensureDefaultTab()
            _browser.update {
                it.copy(
                    activeTabId = id,
                    showShellBottomBar = true,
                    isBrowsing = false,
                    currentUrl = "about:blank",
                    omniboxText = "",
                    canGoBack = false,
                    canGoForward = false,
                    loadProgress = 0,
                    isBookmarked = false,
                    currentTitle = "",
                    suggestions = emptyList(),
                    addressBarMask = null,
                    blockCopy = false,
                    blockImageDownload = false,
                )
            }
        }
    }

    fun clearAllTabs() {
        viewModelScope.launch {
            // Only the tab fields listed here are reset. The URL, title and mask stay as they were
            // until the next selectTab or page update.
            tabRepository.closeAll()
            val id = tabRepository.ensureDefaultTab()
            _browser.update {
                it.copy(
                    activeTabId = id,
                    showShellBottomBar = true,
                    isBrowsing = false,
                )
            }
        }
    }

    fun setBottomNav(item: BottomNavItem) {
        // Switching sections leaves the browsing view and clears focus and suggestions.
        _browser.update {
            it.copy(
                isBrowsing = false,
                omniboxFocused = false,
                suggestions = emptyList(),
                bottomNav = item,
                showShellBottomBar = true,
            )
        }
    }

    fun updateSettings(transform: (UserSettings) -> UserSettings) {
        viewModelScope.launch {
            // The stored values the transform is applied to, which settings.value may not show yet.
            lateinit var before: UserSettings
            settingsRepository.update { current -> transform(current.also { before = it }) }
            val after = settingsRepository.settings.first()
            // For example, turning proxyEnabled from false to true clears the proxied-resource
            // cache and waits for the WebView proxy to be reapplied.
            if (before.proxyEnabled != after.proxyEnabled ||
                before.proxyProfilesJson != after.proxyProfilesJson ||
                before.proxyActiveProfileId != after.proxyActiveProfileId ||
                before.proxySelectionMode != after.proxySelectionMode ||
                before.proxyScope != after.proxyScope ||
                before.proxySiteRulesJson != after.proxySiteRulesJson
            ) {
                proxiedResourceLoader.invalidateCache()
                WebViewProxyApplier.applyAndAwait(after)
            }
            // A change to language or to any home section reloads home with the new values.
            if (before.langCode != after.langCode ||
                before.showNews != after.showNews ||
                before.showServices != after.showServices ||
                before.showWeather != after.showWeather
            ) {
                refreshHome(after)
            }
        }
    }

    fun checkAppUpdate() {
        viewModelScope.launch {
            val info = contentRepository.checkAppUpdate()
            _appUpdate.value = info
            if (!info.available) {
                _showUpdatePrompt.value = false
                return@launch
            }
            val dismissed = settingsRepository.getDismissedUpdateVersion()
            // A mandatory update always prompts. Otherwise the prompt shows only for a version
            // above the dismissed one: with 41 dismissed, 42 prompts and 41 does not.
            _showUpdatePrompt.value = info.mandatory || info.versionCode > dismissed
        }
    }

    fun dismissUpdatePrompt() {
        val info = _appUpdate.value
        // Mandatory updates cannot be dismissed.
        if (info.mandatory) return
        viewModelScope.launch {
            settingsRepository.setDismissedUpdateVersion(info.versionCode)
            _showUpdatePrompt.value = false
        }
    }

    fun openAppUpdate() {
        val url = _appUpdate.value.downloadUrl.trim()
        if (url.isBlank()) return
        // The application context is not an activity, so NEW_TASK is required. runCatching
        // swallows any failure to start it, such as no app able to handle the link.
        runCatching {
            appContext.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /** The suggestions lookup in flight; a newer query or a submit cancels it, so it can't refill the list. */
    private var suggestionsJob: Job? = null

    private fun updateSuggestions(query: String) {
        val settings = settings.value
        // Any earlier lookup is cancelled first on both paths, so a stale result cannot overwrite
        // the current list.
        suggestionsJob?.cancel()
        if (!settings.suggestionsEnabled || query.isBlank()) {
            _browser.update { it.copy(suggestions = emptyList()) }
            return
        }
        // The settings snapshot taken above is handed to the lookup along with the query.
        suggestionsJob = viewModelScope.launch {
            runUpdateSuggestions(query, settings)
        }
    }

    private fun isDarkTheme(): Boolean = when (settings.value.themeMode) {
        AppThemeMode.DARK -> true
        AppThemeMode.LIGHT -> false
        // In system mode, the night bit of the current configuration decides.
        AppThemeMode.SYSTEM -> (appContext.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /** Saves the active tab's preview under its id and records the file on the tab. */
    fun saveTabPreview(bitmap: Bitmap) {
        // The tab id is captured before launch, so the preview is stored for the tab that was
        // active at call time.
        val tabId = _browser.value.activeTabId ?: return
        viewModelScope.launch {
            // The bitmap is written on the IO dispatcher. A null path means nothing is recorded on
            // the tab.
            val path = withContext(Dispatchers.IO) { tabPreviewStore.save(tabId, bitmap) } ?: return@launch
            tabRepository.updatePreview(tabId, path)
        }
    }

    fun canDownloadMedia(url: String, mimeType: String?): Boolean =
        downloadHelper.isDownloadable(url, mimeType)

    fun downloadMedia(url: String, pageUrl: String?, mimeHint: String?, userAgent: String?) {
        viewModelScope.launch {
            // The current settings are passed with each download. On success the item is recorded
            // before the toast is shown.
            val result = downloadHelper.download(url, pageUrl, mimeHint, userAgent, settings.value)
            result.fold(
                onSuccess = { item ->
                    downloadRepository.add(item)
                    Toast.makeText(appContext, appContext.getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                },
                onFailure = {
                    Toast.makeText(appContext, appContext.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
                },
            )
        }
    }

    fun deleteDownload(id: Long) {
        viewModelScope.launch {
            // The item is looked up in the downloads state; an id not found there leaves both the
            // file and the record untouched.
            val item = downloads.value.find { it.id == id } ?: return@launch
            // The delete result is ignored, and the record is removed even if the file was already
            // gone.
            File(item.filePath).delete()
            downloadRepository.delete(id)
        }
    }

    fun openDownload(context: Context, item: DownloadItem) {
        val file = File(item.filePath)
        if (!file.exists()) {
            Toast.makeText(context, appContext.getString(R.string.download_missing), Toast.LENGTH_SHORT).show()
            return
        }
        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Without a stored MIME type, any type is offered, so the chooser lists all apps.
            setDataAndType(uri, item.mimeType ?: "*/*")
            // The receiving app needs this grant to read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val launched = runCatching {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_file)))
        }
        // If no chooser could be started, the user gets a toast instead of a crash.
        if (launched.isFailure) {
            Toast.makeText(context, appContext.getString(R.string.download_open_failed), Toast.LENGTH_SHORT).show()
        }
    }

    fun goHome() {
        // Same as choosing the home tab in the bottom navigation.
        _browser.update {
            it.copy(
                isBrowsing = false,
                omniboxFocused = false,
                suggestions = emptyList(),
                showShellBottomBar = true,
                bottomNav = BottomNavItem.HOME,
            )
        }
    }

    fun shouldUseProxy(host: String?, pageHost: String?): Boolean {
        val s = settings.value
        // Only applies when request interception is in use. The site rules are then decoded and
        // matched against the request host, with the page host as the alternate.
        if (!WebViewProxyApplier.shouldUseRequestIntercept(s)) return false
        val rules = ProxyRulesCodec.decode(s.proxySiteRulesJson)
        return ProxyMatcher.shouldUseProxy(
            targetHost = host,
            alternateHost = pageHost,
            proxyEnabled = s.proxyEnabled,
            scope = s.proxyScope,
            siteRules = rules,
        )
    }

    fun loadProxiedResource(url: String, headers: Map<String, String>): WebResourceResponse? {
        // Without an active profile, no request is made and null is returned.
        val profile = ProxyResolver.activeProfile(settings.value) ?: return null
        return proxiedResourceLoader.load(url, headers, profile)
    }

    suspend fun pingProxyProfile(profile: ProxyProfile): ProxyCheckResult =
        proxyChecker.checkProfile(profile)

    suspend fun pingAllProxyProfiles(profiles: List<ProxyProfile>): List<ProxyPingResult> =
        proxyChecker.pingAll(profiles)

    internal fun buildAddressBarMask(
        url: String,
        addressBarLabel: String?,
        blockCopy: Boolean,
        blockImageDownload: Boolean,
    ): AddressBarMask? {
        // A blank or missing label gives no mask. A URL that cannot be parsed or has no host also
        // gives no mask.
        val input = addressBarLabel?.trim().orEmpty()
        if (input.isBlank()) return null
        val maskedHost = runCatching { URI(url).host?.lowercase() }.getOrNull() ?: return null
        val path = input
            .removePrefix("https://")
            .removePrefix("http://")
            .trimEnd('/')
        return AddressBarMask(
            host = maskedHost,
            label = path,
            blockCopy = blockCopy,
            blockImageDownload = blockImageDownload,
        )
    }

    private fun maskForUrl(url: String, existing: AddressBarMask?): AddressBarMask? {
        // With no existing mask there is nothing to keep. Otherwise the mask survives only if the
        // new URL's lowercased host equals its host.
        if (existing == null) return null
        val host = runCatching { URI(url).host?.lowercase() }.getOrNull() ?: return null
        return existing.takeIf { it.host == host }
    }
}

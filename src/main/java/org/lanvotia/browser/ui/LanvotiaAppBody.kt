/*
 * Decides what the main body shows from state held by the caller. When a real page is open
 * (browsing, a non-blank URL that is not about:blank), it renders the search-engine picker sheet
 * and the web view, then returns early. Otherwise it registers the back handlers and the update
 * dialog, then shows either the full-screen news reader on narrow layouts or the shell content.
 * The sheet flag, selected article and sub-page flag are shared with child screens through
 * MutableState. Settings and navigation changes go back through MainViewModel methods.
 */
package org.lanvotia.browser.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.AddressBarMask
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.domain.Bookmark
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.domain.HistoryEntry
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.AppUpdateDialog
import org.lanvotia.browser.ui.components.PickerOption
import org.lanvotia.browser.ui.components.ProvideShellBottomInset
import org.lanvotia.browser.ui.components.SettingsPickerSheet
import org.lanvotia.browser.ui.layout.rememberLanvotiaWindowLayout
import org.lanvotia.browser.ui.news.NewsReaderScreen
import org.lanvotia.browser.ui.theme.isLanvotiaDarkTheme
import org.lanvotia.browser.webview.BrowserWebViewScreen

/**
 * Main content of the app: the web view while a page is open, otherwise the news reader
 * or the shell with its bottom navigation.
 */
@Composable
internal fun LanvotiaAppBody(
    viewModel: MainViewModel,
    browserState: State<BrowserUiState>,
    context: Context,
    settingsState: State<UserSettings>,
    browserEngineSheetState: MutableState<Boolean>,
    selectedArticleState: MutableState<NewsArticle?>,
    shellSubPageState: MutableState<Boolean>,
    appUpdateState: State<AppUpdateInfo>,
    showUpdatePromptState: State<Boolean>,
    homeState: State<HomeUiState>,
    bookmarksState: State<List<Bookmark>>,
    historyState: State<List<HistoryEntry>>,
    downloadsState: State<List<DownloadItem>>
) {
    // A real page is open: show the web view instead of the shell.
    if (browserState.value.isBrowsing &&
        browserState.value.currentUrl.isNotBlank() &&
        browserState.value.currentUrl != "about:blank"
    ) {
        // The picker marks the engine resolved from the stored id as the current choice among the
        // selectable engines.
        val engine: SearchEngine = SearchEngine.fromId(settingsState.value.searchEngineId)
        val engineOptions: List<PickerOption<SearchEngine>> =
            SearchEngine.selectable.map { option ->
                PickerOption(option, option.displayName, option.id, iconUrl = option.iconUrl)
            }
        // Visibility comes from browserEngineSheetState, which the web view's engine callback
        // below sets to true. A selection stores only the engine id through updateSettings, and
        // dismissing clears the flag.
        SettingsPickerSheet(
            browserEngineSheetState.value,
            stringResource(R.string.search_engine),
            engineOptions,
            engine,
            { selected: SearchEngine ->
                viewModel.updateSettings { it.copy(searchEngineId = selected.id) }
            },
            { browserEngineSheetState.value = false }
        )
        val currentUrl: String = browserState.value.currentUrl
        val addressBarMask: AddressBarMask? = browserState.value.addressBarMask
        // Null whenever the page has no address bar mask.
        val addressBarLabel: String? = addressBarMask?.label
        val blockCopy: Boolean = browserState.value.blockCopy
        val blockImages: Boolean = browserState.value.blockImageDownload
        val javascriptEnabled: Boolean = settingsState.value.javascriptEnabled
        val desktopSite: Boolean = settingsState.value.desktopSiteDefault
        val dark: Boolean = isLanvotiaDarkTheme()
        val progress: Int = browserState.value.loadProgress
        val isBookmarked: Boolean = browserState.value.isBookmarked
        val onPageUpdated = viewModel::onPageUpdated
        val onProgress = viewModel::setLoadProgress
        val onToggleBookmark = viewModel::toggleBookmark
        // Reads browserState at tap time rather than the captured currentUrl, so it shares the URL
        // showing when the user taps. The chooser title comes from R.string.share.
        val onShare: () -> Unit = {
            val intent: Intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, browserState.value.currentUrl)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
        }
        val onSaveTabPreview = viewModel::saveTabPreview
        val userSettings: UserSettings = settingsState.value
        val onShouldUseProxy = viewModel::shouldUseProxy
        val onLoadProxiedResource = viewModel::loadProxiedResource
        // Adapts the web view's three-argument download callback to downloadMedia by passing null
        // as its fourth argument.
        val onWebViewDownloadRequest: (String, String, String?) -> Unit = { url, pageUrl, mimeType ->
            viewModel.downloadMedia(url, pageUrl, mimeType, null)
        }
        val canDownloadMedia = viewModel::canDownloadMedia
        // Arguments are positional, so their order must match BrowserWebViewScreen's parameter
        // list. The three consecutive callbacks all return home. The empty lambda makes that
        // callback a no-op. The desktop callback inverts the stored default rather than setting
        // it.
        BrowserWebViewScreen(
            currentUrl,
            addressBarLabel,
            blockCopy,
            blockImages,
            javascriptEnabled,
            desktopSite,
            dark,
            progress,
            isBookmarked,
            { viewModel.goHome() },
            { viewModel.goHome() },
            { viewModel.goHome() },
            { targetUrl: String -> viewModel.navigateToUrl(targetUrl) },
            onPageUpdated,
            onProgress,
            onToggleBookmark,
            onShare,
            {},
            { viewModel.updateSettings { s -> s.copy(desktopSiteDefault = !s.desktopSiteDefault) } },
            { browserEngineSheetState.value = true },
            onSaveTabPreview,
            userSettings,
            onShouldUseProxy,
            onLoadProxiedResource,
            onWebViewDownloadRequest,
            canDownloadMedia
        )
        // Returning here skips the back handlers, the update dialog and the shell, so none of them
        // are active while a page is shown.
        return
    }
    // Enabled only while an article is selected; back clears it and returns to the shell.
    BackHandler(selectedArticleState.value != null) {
        selectedArticleState.value = null
    }
    // Requires no selected article, so it never competes with the handler above. It also needs no
    // open sub-page and a tab other than HOME. On HOME with nothing open, neither handler here is
    // enabled.
    val browserHandled: Boolean = !shellSubPageState.value &&
        selectedArticleState.value == null &&
        browserState.value.bottomNav != BottomNavItem.HOME
    BackHandler(browserHandled) {
        viewModel.setBottomNav(BottomNavItem.HOME)
    }
    val tabCount: Int = browserState.value.tabs.size
    val isAdaptive: Boolean = rememberLanvotiaWindowLayout().useSideNav
    val updateInfo: AppUpdateInfo = appUpdateState.value
    // isBrowsing can still be true at this point when the URL is blank or about:blank, and the
    // prompt stays hidden in that case.
    val showDialogCondition: Boolean = showUpdatePromptState.value && !browserState.value.isBrowsing
    val onUpdateClick = viewModel::openAppUpdate
    val onUpdateDismiss = viewModel::dismissUpdatePrompt
    AppUpdateDialog(updateInfo, showDialogCondition, onUpdateClick, onUpdateDismiss)
    // On narrow layouts an open article replaces the shell.
    if (selectedArticleState.value != null && !isAdaptive) {
        val article: NewsArticle = selectedArticleState.value!!
        NewsReaderScreen(
            article,
            { selectedArticleState.value = null },
            {
                // Reads the state again at click time and relies on the article still being
                // selected. The link is opened before the selection is cleared.
                val openedArticle: NewsArticle = selectedArticleState.value!!
                viewModel.navigateToUrl(openedArticle.link)
                selectedArticleState.value = null
            }
        )
        return
    }
    // The inset provider gets the same layout flag as the shell content, so both follow the
    // side-nav decision.
    ProvideShellBottomInset(isAdaptive) {
        LanvotiaShellContent(
            isAdaptive,
            tabCount,
            viewModel,
            browserState,
            context,
            settingsState,
            homeState,
            selectedArticleState,
            bookmarksState,
            historyState,
            downloadsState,
            shellSubPageState,
            appUpdateState
        )
    }
}

/*
 * Turns the app's plain values into the state holders the shell body takes, then lays out the four
 * bottom-nav pages. LanvotiaAppContent wraps read-only values with rememberUpdatedState and the
 * three two-way values with ForwardingState, whose writes go to the owner's callbacks.
 * LanvotiaShellContent picks a page from browserState's bottomNav, cross-fades between pages and
 * routes each page's events to MainViewModel. selectedArticleState and shellSubPageState are
 * shared between the pages and the outer shell.
 */
package org.lanvotia.browser.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.domain.Bookmark
import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.domain.HistoryEntry
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.AmbientBackground
import org.lanvotia.browser.ui.components.GlassBottomBar
import org.lanvotia.browser.ui.components.GlassNavigationRail
import org.lanvotia.browser.ui.home.HomeScreen
import org.lanvotia.browser.ui.library.LibraryScreen
import org.lanvotia.browser.ui.news.NewsReaderScreen
import org.lanvotia.browser.ui.settings.SettingsScreen
import org.lanvotia.browser.ui.tabs.TabsScreen

/**
 * A [MutableState] over a value that its owner keeps, written back through [write]; it lets
 * [LanvotiaApp]'s plain values and callbacks reach [LanvotiaAppBody]'s state holders.
 */
private class ForwardingState<T>(private val read: State<T>, private val write: (T) -> Unit) : MutableState<T> {
    /**
     * Reads return the latest remembered value, so a value written here shows up only after the
     * owner recomposes with it.
     */
    override var value: T
        get() = read.value
        set(value) = write(value)

    /**
     * Destructuring as (value, setter) yields the current value and the owner's callback, the same
     * as with a plain MutableState.
     */
    override fun component1(): T = value

    override fun component2(): (T) -> Unit = write
}

/**
 * The wrapper is remembered once, so the same MutableState lasts across recompositions.
 * rememberUpdatedState keeps it reading the newest value and calling the newest callback, so a
 * fresh onChange lambda never rebuilds the holder.
 */
@Composable
private fun <T> rememberForwardingState(value: T, onChange: (T) -> Unit): MutableState<T> {
    val read = rememberUpdatedState(value)
    val write = rememberUpdatedState(onChange)
    // The write lambda looks up write.value when it is called, so it uses the callback from the
    // latest composition rather than the first.
    return remember { ForwardingState(read) { write.value(it) } }
}

/** The app's content for [LanvotiaApp]'s values: [LanvotiaAppBody] with them as state holders. */
@Composable
internal fun LanvotiaAppContent(
    model: MainViewModel,
    browserUi: BrowserUiState,
    settingsUi: UserSettings,
    showBrowserEngineSheet: Boolean,
    onShowBrowserEngineSheetChanged: (Boolean) -> Unit,
    selectedArticle: NewsArticle?,
    onSelectedArticleChanged: (NewsArticle?) -> Unit,
    shellSubPage: Boolean,
    onShellSubPageChanged: (Boolean) -> Unit,
    appUpdateUi: AppUpdateInfo,
    showUpdatePrompt: Boolean,
    homeUi: HomeUiState,
    bookmarksUi: List<Bookmark>,
    historyUi: List<HistoryEntry>,
    downloadsUi: List<DownloadItem>,
) {
    // Only the engine-sheet flag, the selected article and the sub-page flag are writable. The
    // others are read-only State views of the values passed in.
    LanvotiaAppBody(
        viewModel = model,
        browserState = rememberUpdatedState(browserUi),
        context = LocalContext.current,
        settingsState = rememberUpdatedState(settingsUi),
        browserEngineSheetState = rememberForwardingState(showBrowserEngineSheet, onShowBrowserEngineSheetChanged),
        selectedArticleState = rememberForwardingState(selectedArticle, onSelectedArticleChanged),
        shellSubPageState = rememberForwardingState(shellSubPage, onShellSubPageChanged),
        appUpdateState = rememberUpdatedState(appUpdateUi),
        showUpdatePromptState = rememberUpdatedState(showUpdatePrompt),
        homeState = rememberUpdatedState(homeUi),
        bookmarksState = rememberUpdatedState(bookmarksUi),
        historyState = rememberUpdatedState(historyUi),
        downloadsState = rememberUpdatedState(downloadsUi),
    )
}

/**
 * The shell around the four pages: a bottom bar on phones, a navigation rail beside the pages on
 * tablets, where an open news article shows as a modal card over the shell.
 */
@Composable
internal fun LanvotiaShellContent(
    isAdaptive: Boolean,
    tabCount: Int,
    viewModel: MainViewModel,
    browserState: State<BrowserUiState>,
    context: Context,
    settingsState: State<UserSettings>,
    homeState: State<HomeUiState>,
    selectedArticleState: MutableState<NewsArticle?>,
    bookmarksState: State<List<Bookmark>>,
    historyState: State<List<HistoryEntry>>,
    downloadsState: State<List<DownloadItem>>,
    shellSubPageState: MutableState<Boolean>,
    appUpdateState: State<AppUpdateInfo>,
) {
    // Read outside AnimatedContent, so a nav change recomposes the shell and becomes the new
    // target state. The new page fades in over 220 ms while the old one fades out over 160 ms.
    val bottomNav = browserState.value.bottomNav
    // Takes a Modifier so the same pages can fill the width left beside the rail, or the whole
    // screen under the bottom bar.
    val pages: @Composable (Modifier) -> Unit = { modifier ->
        AnimatedContent(
            targetState = bottomNav,
            modifier = modifier,
            transitionSpec = { fadeIn(tween(220)) togetherWith fadeOut(tween(160)) },
            label = "shellPage",
        ) { nav ->
            when (nav) {
                BottomNavItem.HOME -> {
                    // homeState and browserState are read inside this page, so changes to them
                    // reach the page while it is shown.
                    val home = homeState.value
                    val browser = browserState.value
                    HomeScreen(
                        Modifier.fillMaxSize(),
                        settingsState.value,
                        home.weather,
                        home.services,
                        home.allServices,
                        home.news,
                        home.newsTotal,
                        home.newsLoading,
                        home.newsLoadingMore,
                        home.servicesLoading,
                        home.newsError,
                        browser.omniboxText,
                        browser.omniboxFocused,
                        browser.suggestions,
                        home.servicesSheetOpen,
                        viewModel::onOmniboxTextChanged,
                        { focused -> viewModel.onOmniboxFocusChanged(focused) },
                        // Reads the text when the user submits, not when this page was composed.
                        { viewModel.submitOmnibox(browserState.value.omniboxText) },
                        viewModel::openServicesSheet,
                        { suggestion ->
                            if (suggestion.isSearchAction) {
                                // A search-action suggestion submits the current omnibox text
                                // rather than any URL of its own.
                                viewModel.submitOmnibox(browserState.value.omniboxText)
                            } else {
                                // Tapping a suggestion that has no url does nothing.
                                suggestion.url?.let { viewModel.navigateToUrl(it) }
                            }
                        },
                        viewModel::openService,
                        { article ->
                            viewModel.onOmniboxFocusChanged(false)
                            // The omnibox loses focus before the article is selected. In this
                            // function, only the adaptive branch below reads this state.
                            selectedArticleState.value = article
                        },
                        { viewModel.refreshHome() },
                        viewModel::loadMoreNews,
                        { text -> viewModel.submitOmnibox(text) },
                    )
                }
                // The tab list comes straight from browserState, and selecting or closing a tab
                // goes to the view model.
                BottomNavItem.TABS -> TabsScreen(
                    browserState.value.tabs,
                    viewModel::selectTab,
                    viewModel::closeTab,
                    Modifier.fillMaxSize(),
                )
                // The library reports opening or closing a sub-page through shellSubPageState,
                // which writes back to the owner through ForwardingState.
                BottomNavItem.LIBRARY -> LibraryScreen(
                    bookmarksState.value,
                    historyState.value,
                    downloadsState.value,
                    viewModel::navigateToUrl,
                    { item -> viewModel.openDownload(context, item) },
                    viewModel::deleteDownload,
                    viewModel::clearHistory,
                    { open -> shellSubPageState.value = open },
                    Modifier.fillMaxSize(),
                )
                // Settings also reports its sub-pages through shellSubPageState, and pinging one
                // or all proxy profiles goes to the view model.
                BottomNavItem.SETTINGS -> SettingsScreen(
                    settingsState.value,
                    appUpdateState.value,
                    viewModel::updateSettings,
                    viewModel::clearBrowsingData,
                    { profile -> viewModel.pingProxyProfile(profile) },
                    { profiles -> viewModel.pingAllProxyProfiles(profiles) },
                    viewModel::openAppUpdate,
                    viewModel::dismissUpdatePrompt,
                    { open -> shellSubPageState.value = open },
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
    AmbientBackground {
        // isAdaptive picks the layout, and tabCount goes to whichever nav control is shown.
        if (isAdaptive) {
            // The rail takes the full height, and weight(1f) gives the pages the remaining width.
            Row(Modifier.fillMaxSize()) {
                GlassNavigationRail(bottomNav, tabCount, viewModel::setBottomNav, Modifier.fillMaxHeight())
                pages(Modifier.weight(1f).fillMaxHeight())
            }
            // Composed after the Row, so the article card draws on top of both the rail and the
            // pages.
            val article = selectedArticleState.value
            // A null article means none is open. Back clears it, and opening the site navigates
            // first and then clears it.
            if (article != null) {
                NewsReaderScreen(
                    article,
                    onBack = { selectedArticleState.value = null },
                    onOpenSite = {
                        viewModel.navigateToUrl(article.link)
                        selectedArticleState.value = null
                    },
                    useModal = true,
                )
            }
        } else {
            // The bar is composed after the pages inside the Box, so it sits over their bottom
            // edge instead of taking space from them.
            Box(Modifier.fillMaxSize()) {
                pages(Modifier.fillMaxSize())
                GlassBottomBar(bottomNav, tabCount, viewModel::setBottomNav, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

/*
 * Shows one of four page screens, home, tabs, library or settings, according to the bottom
 * navigation item passed to invoke. Each branch reads the current values out of the shared state
 * holders, builds or reuses the callbacks that screen needs, then calls the screen with them. Most
 * callbacks forward straight to MainViewModel. A few go through the companion helpers, which read
 * browser state when the callback runs or write to the selected-article and sub-page states. The
 * composer argument is cast to q in every branch, and each branch opens with a T call and closes
 * with a matching p(false).
 */
package org.lanvotia.browser.ui

import L.b1_2
import L.f0_2
import L.m_2
import L.q

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import l.k_2

import org.lanvotia.browser.domain.BottomNavItem
import org.lanvotia.browser.domain.DownloadItem
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.OmniboxSuggestion
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.ui.home.HomeScreen
import org.lanvotia.browser.ui.library.LibraryScreen
import org.lanvotia.browser.ui.settings.SettingsScreen
import org.lanvotia.browser.ui.tabs.TabsScreen

/**
 * Content of the animated page area: shows the screen for the selected bottom navigation item.
 * Every callback is remembered in its own group and recreated only when its captured values change.
 */
internal class LanvotiaAppPageContent(
    private val viewModel: MainViewModel,
    private val browserState: b1_2,
    private val context: Context,
    private val settingsState: b1_2,
    private val homeState: b1_2,
    private val selectedArticleState: f0_2,
    private val bookmarksState: b1_2,
    private val historyState: b1_2,
    private val downloadsState: b1_2,
    private val shellSubPageState: f0_2,
    private val appUpdateState: b1_2,
) : (k_2, BottomNavItem, m_2, Int) -> Unit {
    /**
     * Every branch follows the same steps: it opens its own keyed block on the composer, reads the
     * state it needs, prepares each callback in a nested T/p(false) pair, calls the screen, and
     * closes with p(false). The animatedContent and changed parameters are not read.
     */
    override fun invoke(animatedContent: k_2, nav: BottomNavItem, composer: m_2, changed: Int) {
        // The marker that J() returns is compared by identity with this value to tell whether a
        // callback slot still needs a first value.
        val empty = L.l_2.a
        // Only HOME, TABS, LIBRARY and SETTINGS draw a screen. Any other value falls to the
        // throwing else branch.
        when (nav) {
            BottomNavItem.HOME -> {
                val composerImpl = composer as q
                composerImpl.T(-1899098703)
                val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                // Each field is read through a separate homeValue or browserValue call. Every
                // value the home screen shows is therefore taken from the state as it is during
                // this invoke.
                val settings = settingsValue(settingsState)
                val weather = homeValue(homeState).weather
                val services = homeValue(homeState).services
                val allServices = homeValue(homeState).allServices
                val news = homeValue(homeState).news
                val newsTotal = homeValue(homeState).newsTotal
                val newsLoading = homeValue(homeState).newsLoading
                val newsLoadingMore = homeValue(homeState).newsLoadingMore
                val servicesLoading = homeValue(homeState).servicesLoading
                val newsError = homeValue(homeState).newsError
                val omniboxText = browserValue(browserState).omniboxText
                val omniboxFocused = browserValue(browserState).omniboxFocused
                val suggestions = browserValue(browserState).suggestions
                val servicesSheetOpen = homeValue(homeState).servicesSheetOpen

                // A new callback is built only when h(viewModel) returns true or J() returns the
                // empty marker. Otherwise the object from J() is reused, and a newly built one is
                // handed to d0. The same steps repeat for each callback below.
                composerImpl.T(-1899070218)
                val textChangeInvalid = composerImpl.h(viewModel)
                var onOmniboxTextChange = composerImpl.J()
                if (textChangeInvalid || onOmniboxTextChange === empty) {
                    onOmniboxTextChange = viewModel::onOmniboxTextChanged
                    composerImpl.d0(onOmniboxTextChange)
                }
                composerImpl.p(false)

                composerImpl.T(-1899067721)
                val focusChangeInvalid = composerImpl.h(viewModel)
                var onOmniboxFocusChange = composerImpl.J()
                if (focusChangeInvalid || onOmniboxFocusChange === empty) {
                    val focusReference: (Boolean) -> Unit = viewModel::onOmniboxFocusChanged
                    onOmniboxFocusChange = focusReference
                    composerImpl.d0(onOmniboxFocusChange)
                }
                composerImpl.p(false)

                composerImpl.T(-1899065145)
                // This callback also captures browserState, so f(browserState) is checked as well.
                // A true result from either check rebuilds it.
                val submitInvalid = composerImpl.h(viewModel) or composerImpl.f(browserState)
                var onOmniboxSubmit = composerImpl.J()
                if (submitInvalid || onOmniboxSubmit === empty) {
                    // The omnibox text is read when the lambda runs, not when it is built, so a
                    // submit sends whatever text the state holds at that moment.
                    onOmniboxSubmit = { submitOmniboxText(viewModel, browserState) }
                    composerImpl.d0(onOmniboxSubmit)
                }
                composerImpl.p(false)

                composerImpl.T(-1899062161)
                val sheetInvalid = composerImpl.h(viewModel)
                var onServicesSheetOpenChange = composerImpl.J()
                if (sheetInvalid || onServicesSheetOpenChange === empty) {
                    onServicesSheetOpenChange = viewModel::setServicesSheetOpen
                    composerImpl.d0(onServicesSheetOpenChange)
                }
                composerImpl.p(false)

                composerImpl.T(-1899059447)
                // This callback captures browserState, so it is rebuilt under the same two checks
                // as the submit callback.
                val suggestionInvalid = composerImpl.h(viewModel) or composerImpl.f(browserState)
                var onOmniboxSuggestionSelect = composerImpl.J()
                if (suggestionInvalid || onOmniboxSuggestionSelect === empty) {
                    // Picking a suggestion either submits the typed text or opens the suggestion's
                    // URL. See onSuggestionSelected.
                    onOmniboxSuggestionSelect = { suggestion: OmniboxSuggestion ->
                        onSuggestionSelected(viewModel, browserState, suggestion)
                    }
                    composerImpl.d0(onOmniboxSuggestionSelect)
                }
                composerImpl.p(false)

                composerImpl.T(-1899046444)
                val serviceInvalid = composerImpl.h(viewModel)
                var onServiceOpen = composerImpl.J()
                if (serviceInvalid || onServiceOpen === empty) {
                    onServiceOpen = { item: ServiceItem -> openService(viewModel, item) }
                    composerImpl.d0(onServiceOpen)
                }
                composerImpl.p(false)

                composerImpl.T(-1899043982)
                val articleInvalid = composerImpl.h(viewModel)
                var onNewsArticleClick = composerImpl.J()
                if (articleInvalid || onNewsArticleClick === empty) {
                    // A click clears the omnibox focus and stores the article in
                    // selectedArticleState, as done by the helper.
                    onNewsArticleClick = { article: NewsArticle ->
                        onNewsArticleClick(viewModel, selectedArticleState, article)
                    }
                    composerImpl.d0(onNewsArticleClick)
                }
                composerImpl.p(false)

                composerImpl.T(-1899037806)
                val refreshInvalid = composerImpl.h(viewModel)
                var onRefresh = composerImpl.J()
                if (refreshInvalid || onRefresh === empty) {
                    onRefresh = { refreshHome(viewModel) }
                    composerImpl.d0(onRefresh)
                }
                composerImpl.p(false)

                composerImpl.T(-1899035442)
                val loadMoreInvalid = composerImpl.h(viewModel)
                var onNewsLoadMore = composerImpl.J()
                if (loadMoreInvalid || onNewsLoadMore === empty) {
                    onNewsLoadMore = viewModel::loadMoreNews
                    composerImpl.d0(onNewsLoadMore)
                }
                composerImpl.p(false)

                composerImpl.T(-1899033165)
                val searchInvalid = composerImpl.h(viewModel)
                var onOmniboxSearchClick = composerImpl.J()
                if (searchInvalid || onOmniboxSearchClick === empty) {
                    onOmniboxSearchClick = viewModel::navigateToHomeSearch
                    composerImpl.d0(onOmniboxSearchClick)
                }
                composerImpl.p(false)

                // Callbacks come from J() untyped and are cast to the function types the screen's
                // parameters expect.
                HomeScreen(
                    modifier,
                    settings,
                    weather,
                    services,
                    allServices,
                    news,
                    newsTotal,
                    newsLoading,
                    newsLoadingMore,
                    servicesLoading,
                    newsError,
                    omniboxText,
                    omniboxFocused,
                    suggestions,
                    servicesSheetOpen,
                    onOmniboxTextChange as (String) -> Unit,
                    onOmniboxFocusChange as (Boolean) -> Unit,
                    onOmniboxSubmit as () -> Unit,
                    onServicesSheetOpenChange as (Boolean) -> Unit,
                    onOmniboxSuggestionSelect as (OmniboxSuggestion) -> Unit,
                    onServiceOpen as (ServiceItem) -> Unit,
                    onNewsArticleClick as (NewsArticle) -> Unit,
                    onRefresh as () -> Unit,
                    onNewsLoadMore as () -> Unit,
                    onOmniboxSearchClick as (Any?) -> Unit,
                    composerImpl,
                    6,
                    0,
                    0,
                    0,
                )
                composerImpl.p(false)
            }

            BottomNavItem.TABS -> {
                val composerImpl = composer as q
                composerImpl.T(1259622841)
                val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                // Only the tab list is read from the browser state for this page.
                val tabs = browserValue(browserState).tabs

                composerImpl.T(-1899024629)
                // Opening and closing a tab go straight to the view model, so each is rebuilt only
                // on a true h(viewModel).
                val openTabInvalid = composerImpl.h(viewModel)
                var onOpenTab = composerImpl.J()
                if (openTabInvalid || onOpenTab === empty) {
                    onOpenTab = viewModel::openTab
                    composerImpl.d0(onOpenTab)
                }
                composerImpl.p(false)

                composerImpl.T(-1899022614)
                val closeTabInvalid = composerImpl.h(viewModel)
                var onCloseTab = composerImpl.J()
                if (closeTabInvalid || onCloseTab === empty) {
                    onCloseTab = viewModel::closeTab
                    composerImpl.d0(onCloseTab)
                }
                composerImpl.p(false)

                TabsScreen(
                    tabs,
                    onOpenTab as (Any?) -> Unit,
                    onCloseTab as (Any?) -> Unit,
                    modifier,
                    composerImpl,
                    3072,
                    0,
                )
                composerImpl.p(false)
            }

            BottomNavItem.LIBRARY -> {
                val composerImpl = composer as q
                composerImpl.T(1259953022)
                val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                // Each of the three library lists comes from its own state holder.
                val bookmarks = bookmarksValue(bookmarksState)
                val history = historyValue(historyState)
                val downloads = downloadsValue(downloadsState)

                composerImpl.T(-1899010993)
                val openUrlInvalid = composerImpl.h(viewModel)
                var onOpenUrl = composerImpl.J()
                if (openUrlInvalid || onOpenUrl === empty) {
                    val navigateReference: (String) -> Unit = viewModel::navigateToUrl
                    onOpenUrl = navigateReference
                    composerImpl.d0(onOpenUrl)
                }
                composerImpl.p(false)

                composerImpl.T(-1899005584)
                val clearInvalid = composerImpl.h(viewModel)
                var onClearBrowsingData = composerImpl.J()
                if (clearInvalid || onClearBrowsingData === empty) {
                    onClearBrowsingData = viewModel::clearBrowsingDataFromSettings
                    composerImpl.d0(onClearBrowsingData)
                }
                composerImpl.p(false)

                composerImpl.T(-1899008696)
                // The lambda captures both viewModel and context, so a true h on either one
                // rebuilds it.
                val openFileInvalid = composerImpl.h(viewModel) or composerImpl.h(context)
                var onOpenFile = composerImpl.J()
                if (openFileInvalid || onOpenFile === empty) {
                    // Opening a download passes the captured context together with the item to the
                    // view model.
                    onOpenFile = { item: DownloadItem -> openDownloadItem(viewModel, context, item) }
                    composerImpl.d0(onOpenFile)
                }
                composerImpl.p(false)

                composerImpl.T(-1899003252)
                // Only the empty-marker test decides here, with no h or f check. The lambda is
                // built once, captures shellSubPageState from that first build, and is reused
                // after that.
                var onOpenSubPage = composerImpl.J()
                if (onOpenSubPage === empty) {
                    // The library's sub-page toggle writes into shellSubPageState through
                    // setSheetOpen, the same holder the settings page uses.
                    onOpenSubPage = { open: Boolean -> setServicesSheetOpen(shellSubPageState, open) }
                    composerImpl.d0(onOpenSubPage)
                }
                composerImpl.p(false)

                // The library screen gets the three lists, the URL, file and clear-data actions,
                // and the sub-page toggle.
                LibraryScreen(
                    bookmarks,
                    history,
                    downloads,
                    onOpenUrl as (String) -> Unit,
                    onOpenFile as (DownloadItem) -> Unit,
                    onClearBrowsingData as (Any?) -> Unit,
                    onOpenSubPage as (Boolean) -> Unit,
                    modifier,
                    composerImpl,
                    14155776,
                    0,
                )
                composerImpl.p(false)
            }

            BottomNavItem.SETTINGS -> {
                val composerImpl = composer as q
                composerImpl.T(1260561211)
                val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val settings = settingsValue(settingsState)
                // The update state is passed as is to the settings screen alongside the settings
                // value.
                val updateState = appUpdateValue(appUpdateState)

                composerImpl.T(-1898992849)
                // Every update and language action forwards to a view model method, so each one is
                // rebuilt only on a true h(viewModel).
                val checkInvalid = composerImpl.h(viewModel)
                var onCheckUpdatesNow = composerImpl.J()
                if (checkInvalid || onCheckUpdatesNow === empty) {
                    onCheckUpdatesNow = viewModel::checkForUpdatesNow
                    composerImpl.d0(onCheckUpdatesNow)
                }
                composerImpl.p(false)

                composerImpl.T(-1898990539)
                val downloadInvalid = composerImpl.h(viewModel)
                var onDownloadUpdate = composerImpl.J()
                if (downloadInvalid || onDownloadUpdate === empty) {
                    onDownloadUpdate = viewModel::downloadAvailableUpdate
                    composerImpl.d0(onDownloadUpdate)
                }
                composerImpl.p(false)

                composerImpl.T(-1898988272)
                val installInvalid = composerImpl.h(viewModel)
                var onInstallReadyUpdate = composerImpl.J()
                if (installInvalid || onInstallReadyUpdate === empty) {
                    onInstallReadyUpdate = viewModel::installReadyUpdate
                    composerImpl.d0(onInstallReadyUpdate)
                }
                composerImpl.p(false)

                composerImpl.T(-1898986061)
                val installerInvalid = composerImpl.h(viewModel)
                var onOpenUpdateInstaller = composerImpl.J()
                if (installerInvalid || onOpenUpdateInstaller === empty) {
                    onOpenUpdateInstaller = viewModel::openUpdateInstaller
                    composerImpl.d0(onOpenUpdateInstaller)
                }
                composerImpl.p(false)

                composerImpl.T(-1898981326)
                val sourceInvalid = composerImpl.h(viewModel)
                var onAllowInstallSource = composerImpl.J()
                if (sourceInvalid || onAllowInstallSource === empty) {
                    onAllowInstallSource = viewModel::allowInstallSource
                    composerImpl.d0(onAllowInstallSource)
                }
                composerImpl.p(false)

                composerImpl.T(-1898978890)
                val languageInvalid = composerImpl.h(viewModel)
                var onChangeAppLanguage = composerImpl.J()
                if (languageInvalid || onChangeAppLanguage === empty) {
                    onChangeAppLanguage = viewModel::setAppLanguage
                    composerImpl.d0(onChangeAppLanguage)
                }
                composerImpl.p(false)

                composerImpl.T(-1898983636)
                // Built only on the first pass, like the library's toggle. It also writes the open
                // flag into shellSubPageState.
                var onOpenSubPage = composerImpl.J()
                if (onOpenSubPage === empty) {
                    onOpenSubPage = { open: Boolean -> setSettingsSheetOpen(shellSubPageState, open) }
                    composerImpl.d0(onOpenSubPage)
                }
                composerImpl.p(false)

                // The five update actions and the language change come from the view model, and
                // the sub-page toggle goes to the shared shell state.
                SettingsScreen(
                    settings,
                    updateState,
                    onCheckUpdatesNow as () -> Unit,
                    onDownloadUpdate as () -> Unit,
                    onInstallReadyUpdate as (Any?) -> Unit,
                    onOpenUpdateInstaller as (Any?) -> Unit,
                    onOpenSubPage as (Boolean) -> Unit,
                    onAllowInstallSource as (Any?, Any?) -> Unit,
                    onChangeAppLanguage as (Any?, Any?) -> Unit,
                    modifier,
                    composerImpl,
                    806879232,
                    0,
                )
                composerImpl.p(false)
            }

            else -> {
                // The block is opened and closed before the throw, so the T/p(false) pairing holds
                // on this branch as well.
                val composerImpl = composer as q
                composerImpl.T(-1899098811)
                composerImpl.p(false)
                throw B0.e_2()
            }
        }
    }

    /**
     * Helpers the remembered lambdas call. They take their captured values as parameters instead
     * of reading fields of the page content.
     */
    companion object {
        /**
         * Reads the omnibox text at call time and passes it to submitOmnibox.
         */
        private fun submitOmniboxText(viewModel: MainViewModel, browserState: b1_2) {
            viewModel.submitOmnibox(browserValue(browserState).omniboxText)
        }

        private fun openDownloadItem(
            m: MainViewModel,
            context: Context,
            item: DownloadItem,
        ) {
            // The context passed in is the one captured when the callback was built.
            m.openDownload(context, item)
        }

        /**
         * For example, if the text is "cats" and the suggestion is a search action, the view model
         * receives "cats", not any text from the suggestion. A non-search suggestion with a URL
         * opens that URL. A non-search suggestion with a null url does nothing.
         */
        private fun onSuggestionSelected(
            viewModel: MainViewModel,
            browserState: b1_2,
            suggestion: OmniboxSuggestion,
        ) {
            // The search-action check comes first, so a suggestion that is a search action is
            // submitted even if its url is set.
            if (suggestion.isSearchAction()) {
                viewModel.submitOmnibox(browserValue(browserState).omniboxText)
            } else if (suggestion.url != null) {
                viewModel.navigateToUrl(suggestion.url)
            }
        }

        /**
         * Used by the library page's toggle. The flag goes to whichever holder is passed, which is
         * shellSubPageState in invoke.
         */
        private fun setServicesSheetOpen(openState: f0_2, open: Boolean) {
            setSheetOpen(openState, open)
        }

        private fun onNewsArticleClick(
            m: MainViewModel,
            selectedArticleState: f0_2,
            article: NewsArticle,
        ) {
            // Focus is dropped before the article is stored, so both changes come from the same
            // click.
            m.onOmniboxFocusChanged(false)
            setSelectedArticle(selectedArticleState, article)
        }

        /**
         * Does the same as setServicesSheetOpen. Both forward the flag to setSheetOpen for the
         * given holder.
         */
        private fun setSettingsSheetOpen(openState: f0_2, open: Boolean) {
            setSheetOpen(openState, open)
        }

        /**
         * Called through the home screen's refresh callback.
         */
        private fun refreshHome(m: MainViewModel) {
            m.refreshHome()
        }

        private fun openService(
            m: MainViewModel,
            item: ServiceItem,
        ) {
            // Forwards the tapped service item to the view model.
            m.openService(item)
        }
    }
}

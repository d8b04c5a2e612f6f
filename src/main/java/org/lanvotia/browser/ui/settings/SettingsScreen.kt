/*
 * Keeps the settings navigation in local state. pageState holds the current page, and four
 * booleans record which picker sheet is open. These MutableStates are handed to
 * SettingsScreenPaneContent and SettingsNavListContent. In list-detail mode the page list and the
 * animated detail pane sit side by side and the hub is skipped; otherwise only the detail pane
 * shows and Back climbs from a page to its parent. Every change goes through onUpdate as a
 * function from old settings to new, so each picker copies only its own field. SettingsDetailPane
 * maps each SettingsPage to a LazyColumn of cards, or to the separate clear-data and proxy
 * screens.
 */
package org.lanvotia.browser.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.BuildConfig
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.AppThemeMode
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.data.network.ProxyCheckResult
import org.lanvotia.browser.data.network.ProxyPingResult
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.MainViewModel
import org.lanvotia.browser.ui.components.PickerOption
import org.lanvotia.browser.ui.components.SettingsPickerSheet
import org.lanvotia.browser.ui.components.currentShellBottomInset
import org.lanvotia.browser.ui.components.subpageNavTransition
import org.lanvotia.browser.ui.layout.ListDetailLayout
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout
import org.lanvotia.browser.ui.theme.LanvotiaAccent

/** The choices of the max-tabs picker. */
private val MaxTabsOptions = listOf(10, 20, 30, 50, 100)

/**
 * The Settings page: the hub and its pages in one pane on phones, the page list beside the page
 * on tablets, with the language, theme, search-engine and max-tabs pickers.
 */
@Composable
fun SettingsScreen(
    settings: UserSettings,
    appUpdate: AppUpdateInfo?,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    onClearData: (MainViewModel.ClearDataOptions) -> Unit,
    onPingProxyProfile: suspend (ProxyProfile) -> ProxyCheckResult,
    onPingAllProxies: suspend (List<ProxyProfile>) -> List<ProxyPingResult>,
    onAppUpdateClick: () -> Unit,
    onDismissUpdate: () -> Unit,
    onSubPageActive: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val layout = currentLanvotiaWindowLayout()
    // This is plain remember, so the page is lost whenever the composition is recreated and starts
    // again at Hub.
    val pageState = remember { mutableStateOf(SettingsPage.Hub) }
    val langSheet = remember { mutableStateOf(false) }
    val themeSheet = remember { mutableStateOf(false) }
    val engineSheet = remember { mutableStateOf(false) }
    val maxTabsSheet = remember { mutableStateOf(false) }
    val engine = SearchEngine.fromId(settings.searchEngineId)
    // The hub has no place beside a page list, so list-detail starts at General.
    LaunchedEffect(layout.useListDetail) {
        // The effect runs on first composition and whenever useListDetail changes. Moving from
        // list-detail back to one pane leaves the page at General, not Hub.
        if (layout.useListDetail && pageState.value == SettingsPage.Hub) pageState.value = SettingsPage.General
    }
    val page = pageState.value
    // ClearData and Proxy always have a parent page. In one pane every page except Hub does too.
    // Example: on a tablet showing Privacy this is false, so the back handler below is off.
    val canGoBack = page == SettingsPage.ClearData || page == SettingsPage.Proxy ||
        (!layout.useListDetail && page != SettingsPage.Hub)
    // page is read in this composition, and the lambda is rebuilt on each recomposition, so it
    // always uses the current page.
    BackHandler(canGoBack) { pageState.value = settingsParentPage(page, layout.useListDetail) }
    // The caller hears the flag at first composition and on each change, not on every page switch.
    LaunchedEffect(canGoBack) { onSubPageActive(canGoBack) }

    // The tablet list uses a fixed 24 dp bottom padding; the phone uses the shell bottom inset.
    val listBottom = if (layout.useListDetail) 24.dp else currentShellBottomInset()
    // The animation runs forward only when the target is deeper. Example: Hub (0) to Privacy (1)
    // is forward, Proxy (2) to Privacy (1) is back, and General to Search (both 1) also counts as
    // back.
    val detail: @Composable () -> Unit = {
        AnimatedContent(
            targetState = pageState.value,
            transitionSpec = { subpageNavTransition(settingsDepth(targetState) > settingsDepth(initialState)) },
            label = "settingsPage",
        ) { current ->
            SettingsScreenPaneContent(
                current, settings, appUpdate, engine, listBottom, onAppUpdateClick, onDismissUpdate, onUpdate, onClearData,
                onPingProxyProfile, onPingAllProxies, layout, pageState, langSheet, themeSheet, engineSheet, maxTabsSheet,
            )
        }
    }
    Box(modifier.statusBarsPadding()) {
        if (layout.useListDetail) {
            ListDetailLayout(
                useListDetail = true,
                listPaneWidth = layout.listPaneWidth,
                listContent = { SettingsNavListContent(settings, engine, listBottom, pageState)() },
                detailContent = detail,
            )
        } else {
            detail()
        }
    }

    // All four sheets are always composed, with their open flag passed first. Each one writes back
    // through onUpdate, copying only its own field. The language sheet stores lang.code and maps
    // settings.langCode back with AppLang.fromCode to mark the current choice.
    SettingsPickerSheet(
        langSheet.value,
        stringResource(R.string.language),
        AppLang.entries.map { PickerOption(it, langLabel(it)) },
        AppLang.fromCode(settings.langCode),
        { lang -> onUpdate { it.copy(langCode = lang.code) } },
        { langSheet.value = false },
    )
    SettingsPickerSheet(
        themeSheet.value,
        stringResource(R.string.theme),
        AppThemeMode.entries.map { PickerOption(it, themeLabel(it)) },
        settings.themeMode,
        { mode -> onUpdate { it.copy(themeMode = mode) } },
        { themeSheet.value = false },
    )
    // The options come from SearchEngine.selectable, while the current value is whatever fromId
    // returned for the stored id.
    SettingsPickerSheet(
        engineSheet.value,
        stringResource(R.string.search_engine),
        SearchEngine.selectable.map { PickerOption(it, it.displayName, iconUrl = it.iconUrl) },
        engine,
        { selected -> onUpdate { it.copy(searchEngineId = selected.id) } },
        { engineSheet.value = false },
    )
    // settings.maxTabs is passed as the current value even when it is not one of the five listed
    // options.
    SettingsPickerSheet(
        maxTabsSheet.value,
        stringResource(R.string.max_tabs),
        MaxTabsOptions.map { PickerOption(it, it.toString()) },
        settings.maxTabs,
        { count -> onUpdate { it.copy(maxTabs = count) } },
        { maxTabsSheet.value = false },
    )
}

/**
 * Depth is used here only to choose the transition direction. Hub is 0, ClearData and Proxy are 2,
 * and every other page is 1.
 */
private fun settingsDepth(page: SettingsPage): Int = when (page) {
    SettingsPage.Hub -> 0
    SettingsPage.ClearData, SettingsPage.Proxy -> 2
    else -> 1
}

/** The tablet's page list: the six pages, the current one highlighted. */
@Composable
internal fun SettingsNavList(page: SettingsPage, settings: UserSettings, engine: SearchEngine, listBottom: Dp, onSelect: (SettingsPage) -> Unit) {
    // Profiles and the active profile are computed on each composition and passed only to the
    // privacy entry.
    val profiles = ProxyResolver.profiles(settings)
    val active = ProxyResolver.activeProfile(settings)
    // The bottom padding is listBottom, so the last entry can scroll clear of whatever that inset
    // covers.
    LazyColumn(contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = listBottom)) {
        item { SettingsNavGeneralItem(page, onSelect) }
        item { SettingsNavHomeItem(page, onSelect) }
        item { SettingsNavSearchItem(engine, page, onSelect) }
        item { SettingsNavBrowserItem(page, onSelect) }
        item { SettingsNavPrivacyItem(settings, profiles, active, page, onSelect) }
        // The About entry's builder returns a function, which is applied to this item scope.
        item { SettingsNavListAboutItem(page, onSelect)(this) }
    }
}

/** The page [page] shows, each a list under its header. */
@Composable
internal fun SettingsDetailPane(
    page: SettingsPage,
    settings: UserSettings,
    appUpdate: AppUpdateInfo?,
    currentEngine: SearchEngine,
    listBottom: Dp,
    onAppUpdateClick: () -> Unit,
    onDismissUpdate: () -> Unit,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    onClearData: (MainViewModel.ClearDataOptions) -> Unit,
    onPingProxyProfile: suspend (ProxyProfile) -> ProxyCheckResult,
    onPingAllProxies: suspend (List<ProxyProfile>) -> List<ProxyPingResult>,
    onSubpageSelected: (SettingsPage) -> Unit,
    onLanguageClick: () -> Unit,
    onThemeClick: () -> Unit,
    onEngineClick: () -> Unit,
    onMaxTabsClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onSubpageBack: (SettingsPage) -> Unit,
) {
    val profiles = ProxyResolver.profiles(settings)
    val active = ProxyResolver.activeProfile(settings)
    // Every list page shares this wrapper, so all of them get the same padding and listBottom.
    // ClearData and Proxy skip it and receive listBottom directly.
    val pageList: @Composable (LazyListScope.() -> Unit) -> Unit = { content ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = listBottom),
            content = content,
        )
    }
    // The branches cover all nine SettingsPage constants, so a new constant needs its own branch
    // here.
    when (page) {
        SettingsPage.Hub -> pageList {
            item { PageHeader(stringResource(R.string.settings), stringResource(R.string.settings_appearance_sub)) }
            item { SectionHeader(stringResource(R.string.settings_general)) }
            item { SettingsHubCardItem(settings, onLanguageClick, onThemeClick) }
            item { SectionHeader(stringResource(R.string.settings_home)) }
            item { SettingsHubHomeRow(onSubpageSelected) }
            item { SectionHeader(stringResource(R.string.settings_search_input)) }
            item { SettingsHubSearchRow(currentEngine, onSubpageSelected) }
            item { SectionHeader(stringResource(R.string.settings_browser)) }
            item { SettingsHubBrowserRow(onSubpageSelected) }
            item { SectionHeader(stringResource(R.string.privacy)) }
            // Privacy takes the proxy profiles and the active profile, unlike the other hub rows.
            item { SettingsHubPrivacyRow(settings, profiles, active, onSubpageSelected) }
            item { SectionHeader(stringResource(R.string.about)) }
            item { SettingsHubAboutRow(onSubpageSelected) }
        }
        SettingsPage.General -> pageList {
            item { PageHeader(stringResource(R.string.settings_general), stringResource(R.string.settings_appearance_sub)) }
            item { GeneralLangThemeCardItem(settings, onLanguageClick, onThemeClick)(this) }
        }
        SettingsPage.HomeScreen -> pageList {
            item { PageHeader(stringResource(R.string.settings_home), stringResource(R.string.settings_home_sub)) }
            item { HomeSettingsCardItem(settings, onUpdate)(this) }
        }
        SettingsPage.Search -> pageList {
            item { PageHeader(stringResource(R.string.settings_search_input), stringResource(R.string.settings_search_sub)) }
            item { SettingsSearchEngineCard(currentEngine, onEngineClick, settings, onUpdate) }
            item { SettingsSearchSuggestionsCard(settings, onUpdate) }
        }
        SettingsPage.Browser -> pageList {
            item { PageHeader(stringResource(R.string.settings_browser), stringResource(R.string.settings_browser_sub)) }
            item { BrowserSettingsCardItem(settings, onUpdate)(this) }
            item { BrowserMaxTabsCardItem(settings, onMaxTabsClick)(this) }
        }
        SettingsPage.Privacy -> pageList {
            item { PageHeader(stringResource(R.string.privacy), stringResource(R.string.settings_privacy_sub)) }
            item { PrivacyCardContent(settings, onUpdate)(this) }
            // Both rows move to a deeper page through onSubpageSelected rather than changing the
            // state directly.
            item { ClearDataRowItem { onSubpageSelected(SettingsPage.ClearData) }(this) }
            item { ProxyRowItem(settings, profiles, active) { onSubpageSelected(SettingsPage.Proxy) }(this) }
        }
        // These two pages build their own screens instead of a card list.
        SettingsPage.ClearData -> ClearDataScreen(listBottom, onClearData)
        SettingsPage.Proxy -> ProxySettingsScreen(settings, listBottom, onUpdate, onPingProxyProfile, onPingAllProxies)
        SettingsPage.About -> pageList {
            item { PageHeader(stringResource(R.string.about), stringResource(R.string.about_text)) }
            item {
                SettingsCard {
                    // The version line formats BuildConfig.VERSION_NAME into the localized version
                    // string.
                    Text(stringResource(R.string.version, BuildConfig.VERSION_NAME), Modifier.padding(16.dp), color = LanvotiaAccent)
                }
            }
            // The update card is added only when appUpdate is non-null; with none, About shows
            // just the header and the version.
            if (appUpdate != null) item { AboutPageAppUpdateItem(appUpdate, onAppUpdateClick, onDismissUpdate)(this) }
        }
    }
}

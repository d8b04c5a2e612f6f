/*
 * Builds the detail pane for the settings page currently shown inside an AnimatedContent
 * transition, and passes data and callbacks straight through to SettingsDetailPane. The navigation
 * and sheet callbacks are built here as remembered lambdas. They write into MutableState holders
 * owned by the caller: pageState holds the selected page, and four Boolean states flag the
 * language, theme, engine and max-tabs sheets. This function only writes those states; whoever
 * reads them recomposes.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.data.network.ProxyCheckResult
import org.lanvotia.browser.data.network.ProxyPingResult
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.MainViewModel
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout

// Content of the settings AnimatedContent: the detail pane for the current page.
@Composable
internal fun AnimatedContentScope.SettingsScreenPaneContent(
    current: SettingsPage,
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
    layout: LanvotiaWindowLayout,
    pageState: MutableState<SettingsPage>,
    langSheetState: MutableState<Boolean>,
    themeSheetState: MutableState<Boolean>,
    engineSheetState: MutableState<Boolean>,
    maxTabsSheetState: MutableState<Boolean>,
) {
    // These lambdas are remembered with no keys, so they keep the state holders captured on first
    // composition. The caller must pass the same MutableState instances each time, or writes go to
    // stale holders.
    val onSubpageSelected = remember { { page: SettingsPage -> selectPage(pageState, page) } }
    val onLanguageClick = remember { { openLangSheet(langSheetState) } }
    val onThemeClick = remember { { openThemeSheet(themeSheetState) } }
    val onEngineClick = remember { { openEngineSheet(engineSheetState) } }
    val onMaxTabsClick = remember { { openMaxTabsSheet(maxTabsSheetState) } }
    // Keyed on layout, so a new layout object yields a lambda that reads its own useListDetail
    // flag.
    val onNavigateBack = remember(layout) { { navigateToParentPage(layout, pageState) } }
    // This has the same effect as onSubpageSelected: going back from a subpage is a direct write
    // of whatever page the pane supplies.
    val onSubpageBack = remember { { page: SettingsPage -> selectPage(pageState, page) } }
    SettingsDetailPane(
        page = current,
        settings = settings,
        appUpdate = appUpdate,
        currentEngine = currentEngine,
        listBottom = listBottom,
        onAppUpdateClick = onAppUpdateClick,
        onDismissUpdate = onDismissUpdate,
        onUpdate = onUpdate,
        onClearData = onClearData,
        onPingProxyProfile = onPingProxyProfile,
        onPingAllProxies = onPingAllProxies,
        onSubpageSelected = onSubpageSelected,
        onLanguageClick = onLanguageClick,
        onThemeClick = onThemeClick,
        onEngineClick = onEngineClick,
        onMaxTabsClick = onMaxTabsClick,
        onNavigateBack = onNavigateBack,
        onSubpageBack = onSubpageBack,
    )
}

private fun selectPage(
    pageState: MutableState<SettingsPage>,
    page: SettingsPage,
) {
    pageState.value = page
}

private fun navigateToParentPage(
    layout: LanvotiaWindowLayout,
    pageState: MutableState<SettingsPage>,
) {
    // Reads pageState at call time, not the page captured at composition, so each call starts from
    // the page stored at that moment.
    pageState.value = settingsParentPage(pageState.value, layout.useListDetail)
}

private fun openLangSheet(
    langSheetState: MutableState<Boolean>,
) {
    // Only ever sets the flag to true; nothing in this file clears it.
    langSheetState.value = true
}

private fun openThemeSheet(
    themeSheetState: MutableState<Boolean>,
) {
    themeSheetState.value = true
}

private fun openEngineSheet(
    engineSheetState: MutableState<Boolean>,
) {
    engineSheetState.value = true
}

private fun openMaxTabsSheet(
    maxTabsSheetState: MutableState<Boolean>,
) {
    maxTabsSheetState.value = true
}

/*
 * Turns settings data, callbacks and shared MutableState holders into one call to
 * SettingsDetailPane. When invoked during composition, it reads the current page from pageState.
 * It then builds remembered lambdas that either write a new page into pageState or set one of four
 * sheet flags to true. The navigate-up lambda replaces the page with whatever settingsParentPage
 * returns for the current page and the layout's useListDetail flag. The other callbacks and values
 * go through unchanged.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout

internal class SettingsDetailPaneContent(
    private val settings: UserSettings,
    private val appUpdate: AppUpdateInfo?,
    private val currentEngine: SearchEngine,
    private val listBottom: Dp,
    private val onAppUpdateClick: () -> Unit,
    private val onDismissUpdate: () -> Unit,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    private val onClearData: (Set<String>) -> Unit,
    private val onPingProxyProfile: Function2<List<ProxyProfile>, String, Unit>,
    private val onPingAllProxies: Function2<List<ProxyProfile>, String, Unit>,
    private val layout: LanvotiaWindowLayout,
    private val pageState: MutableState<SettingsPage>,
    private val langSheetState: MutableState<Boolean>,
    private val themeSheetState: MutableState<Boolean>,
    private val engineSheetState: MutableState<Boolean>,
    private val maxTabsSheetState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Reading pageState.value here subscribes this composable to the state, so any write to
        // it, including those made by the lambdas below, causes a recomposition with the new page.
        val page   = pageState.value
        val info   = appUpdate
        val engine = currentEngine
        val bottom = listBottom
        val appUpdateClick = onAppUpdateClick
        val dismissUpdate  = onDismissUpdate
        val update         = onUpdate
        val clearData      = onClearData
        val pingProxy      = onPingProxyProfile
        val pingAll        = onPingAllProxies
        // Remembering with no keys gives SettingsDetailPane the same lambda instance on every
        // recomposition instead of a fresh one each time.
        val onPageSelected = remember {
            { p: SettingsPage ->
                SettingsDetailPaneContent.onPageSelected(pageState, p)
            }
        }
        val openLanguage   = remember {
            { SettingsDetailPaneContent.openLanguageSheet(langSheetState) }
        }
        val openTheme      = remember {
            { SettingsDetailPaneContent.openThemeSheet(themeSheetState) }
        }
        val openEngine     = remember {
            { SettingsDetailPaneContent.openEngineSheet(engineSheetState) }
        }
        val openMaxTabs    = remember {
            { SettingsDetailPaneContent.openMaxTabsSheet(maxTabsSheetState) }
        }
        // Keyed on layout so that a different layout instance rebuilds the lambda, and
        // navigateToParentPage then reads useListDetail from that new object.
        val navigateUp     = remember(layout) {
            { SettingsDetailPaneContent.navigateToParentPage(layout, pageState) }
        }
        SettingsDetailPane(
            page,
            settings,
            info,
            engine,
            bottom,
            appUpdateClick,
            dismissUpdate,
            update,
            clearData,
            pingProxy,
            pingAll,
            onPageSelected,
            openLanguage,
            openTheme,
            openEngine,
            openMaxTabs,
            navigateUp
        )
    }

    companion object {
        /**
         * Only ever sets the flag to true; nothing in this class sets it back to false.
         */
        private fun openLanguageSheet(langSheetState: MutableState<Boolean>) {
            langSheetState.value = true
        }

        private fun onPageSelected(
            pageState: MutableState<SettingsPage>,
            p: SettingsPage
        ) {
            pageState.value = p
        }

        private fun openMaxTabsSheet(maxTabsSheetState: MutableState<Boolean>) {
            maxTabsSheetState.value = true
        }

        private fun openThemeSheet(themeSheetState: MutableState<Boolean>) {
            themeSheetState.value = true
        }

        private fun navigateToParentPage(
            layout: LanvotiaWindowLayout,
            pageState: MutableState<SettingsPage>
        ) {
            // The page is read when the lambda runs, not when it was composed, so the parent is
            // computed from the latest page.
            pageState.value = settingsParentPage(pageState.value, layout.useListDetail)
        }

        private fun openEngineSheet(engineSheetState: MutableState<Boolean>) {
            engineSheetState.value = true
        }
    }
}

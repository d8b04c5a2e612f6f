/*
 * Lays out the search engine section: a row for the current engine wired to onPickEngine, a
 * divider, then a switch for opening searches in a new tab. The switch reports its new value to
 * onUpdate as a transform from old settings to new. Only openSearchInNewTab changes, and every
 * other field is copied from whatever settings onUpdate passes in.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun SettingsSearchEngineContent(
    engine: SearchEngine,
    onPickEngine: () -> Unit,
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    SettingsEngineRow(
        engine = engine,
        onPickEngine = onPickEngine,
    )
    SettingsDivider()
    SettingsSwitchRow(
        modifier = Modifier,
        title = stringResource(R.string.open_search_in_new_tab),
        description = stringResource(R.string.open_search_in_new_tab_desc),
        checked = settings.openSearchInNewTab,
        onCheckedChange = remember(onUpdate) { { enabled: Boolean -> updateOpenSearchInNewTab(onUpdate, enabled) } },
    )
}

private fun withOpenSearchInNewTab(
    enabled: Boolean,
    s: UserSettings,
): UserSettings = s.copy(openSearchInNewTab = enabled)

private fun updateOpenSearchInNewTab(
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    enabled: Boolean,
) = onUpdate { s -> withOpenSearchInNewTab(enabled = enabled, s = s) }

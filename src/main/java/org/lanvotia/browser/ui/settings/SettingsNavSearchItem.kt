/*
 * Builds the navigation entry for search, subtitled with the engine's display name and given its
 * iconUrl. It is highlighted only while selected is SettingsPage.Search, and a tap passes that
 * page to onSelect.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.SearchEngine

@Composable
internal fun SettingsNavSearchItem(
    engine: SearchEngine,
    selected: SettingsPage,
    onSelect: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_search),
        engine.displayName,
        selected == SettingsPage.Search,
        iconUrl = engine.iconUrl,
        onClick = { onSelect(SettingsPage.Search) },
    )
}

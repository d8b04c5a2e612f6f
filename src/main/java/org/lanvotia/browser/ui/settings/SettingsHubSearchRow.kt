/*
 * Builds the hub row for search settings, subtitled with the current engine's display name and
 * given its iconUrl instead of a vector icon. A tap sends SettingsPage.Search to onOpen.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.SearchEngine

@Composable
internal fun SettingsHubSearchRow(
    engine: SearchEngine,
    onOpen: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_search),
        engine.displayName,
        false,
        iconUrl = engine.iconUrl,
        onClick = { onOpen(SettingsPage.Search) },
    )
}

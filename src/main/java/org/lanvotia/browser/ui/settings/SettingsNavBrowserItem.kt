/*
 * Builds the navigation entry for browser settings, which is the same row as the hub version but
 * highlighted only while selected equals SettingsPage.Browser. A tap passes that page to onSelect.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Public
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R

@Composable
internal fun SettingsNavBrowserItem(
    selected: SettingsPage,
    onSelect: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_browser),
        stringResource(R.string.settings_browser_sub),
        selected == SettingsPage.Browser,
        icon = Icons.Outlined.Public,
        onClick = { onSelect(SettingsPage.Browser) },
    )
}

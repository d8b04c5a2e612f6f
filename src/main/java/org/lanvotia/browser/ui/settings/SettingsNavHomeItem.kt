/*
 * Builds the navigation entry for home-screen settings, which is the same row as the hub version
 * but highlighted only while selected equals SettingsPage.HomeScreen. A tap passes that page to
 * onSelect.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R

@Composable
internal fun SettingsNavHomeItem(
    selected: SettingsPage,
    onSelect: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_home),
        stringResource(R.string.settings_home_sub),
        selected == SettingsPage.HomeScreen,
        icon = Icons.Outlined.Home,
        onClick = { onSelect(SettingsPage.HomeScreen) },
    )
}

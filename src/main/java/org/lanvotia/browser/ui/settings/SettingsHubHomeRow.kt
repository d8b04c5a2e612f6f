/*
 * Builds the hub row for the home-screen settings. A tap passes SettingsPage.HomeScreen to onOpen,
 * and false fills the slot the navigation variant uses for its selection test.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R

@Composable
internal fun SettingsHubHomeRow(
    onOpen: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_home),
        stringResource(R.string.settings_home_sub),
        false,
        icon = Icons.Outlined.Home,
        onClick = { onOpen(SettingsPage.HomeScreen) },
    )
}

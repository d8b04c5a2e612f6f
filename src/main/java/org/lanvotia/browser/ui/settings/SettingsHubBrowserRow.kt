/*
 * Builds the hub row for browser settings. A tap hands SettingsPage.Browser to onOpen, and false
 * fills the slot the navigation variant uses for its selection test.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Public
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R

@Composable
internal fun SettingsHubBrowserRow(
    onOpen: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_browser),
        stringResource(R.string.settings_browser_sub),
        false,
        icon = Icons.Outlined.Public,
        onClick = { onOpen(SettingsPage.Browser) },
    )
}

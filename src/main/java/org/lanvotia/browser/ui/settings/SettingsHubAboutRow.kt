/*
 * Builds the settings-hub row that opens the About page, with the build's version name placed
 * inside the version string as its subtitle.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.BuildConfig
import org.lanvotia.browser.R

@Composable
internal fun SettingsHubAboutRow(
    onOpen: (SettingsPage) -> Unit,
) {
    // Passes false in the slot where the navigation items pass their selection test.
    HubRow(
        stringResource(R.string.about),
        stringResource(R.string.version, BuildConfig.VERSION_NAME),
        false,
        icon = Icons.Outlined.Info,
        onClick = { onOpen(SettingsPage.About) },
    )
}

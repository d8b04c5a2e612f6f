package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R

@Composable
internal fun SettingsHubAboutRow(
    onOpen: (SettingsPage) -> Unit,
) {
    // The version text is a literal here, so it changes only when this line is edited.
    HubRow(
        stringResource(R.string.about),
        stringResource(R.string.version, "1.0.17"),
        false,
        icon = Icons.Outlined.Info,
        onClick = { onOpen(SettingsPage.About) },
    )
}

/*
 * Builds the navigation entry for the General page, using the language string as its subtitle. It
 * is highlighted only while selected is SettingsPage.General, and a tap passes that page to
 * onSelect.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R

@Composable
internal fun SettingsNavGeneralItem(
    selected: SettingsPage,
    onSelect: (SettingsPage) -> Unit,
) {
    HubRow(
        stringResource(R.string.settings_general),
        stringResource(R.string.language),
        selected == SettingsPage.General,
        icon = Icons.Outlined.Tune,
        onClick = { onSelect(SettingsPage.General) },
    )
}

/*
 * Places SettingsHubCardContent inside a SettingsCard and forwards the settings and the onLang and
 * onTheme callbacks to it unchanged.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun SettingsHubCardItem(
    settings: UserSettings,
    onLang: () -> Unit,
    onTheme: () -> Unit,
) {
    SettingsCard {
        SettingsHubCardContent(
            settings = settings,
            onLang = onLang,
            onTheme = onTheme,
        )
    }
}

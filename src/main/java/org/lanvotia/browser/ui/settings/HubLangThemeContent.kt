/*
 * Shows a language row from settings.langCode and a theme row from settings.themeMode, separated
 * by a divider. Clicks go only to onLang and onTheme, so no settings change here.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class HubLangThemeContent(
    private val settings: UserSettings,
    private val onLang: () -> Unit,
    private val onTheme: () -> Unit,
) {


    @Composable
    operator fun invoke() {
        SettingsLangRow(langCode = settings.langCode, onClick = onLang)
        SettingsDivider()
        SettingsThemeRow(themeMode = settings.themeMode, onClick = onTheme)
    }
}

/*
 * Shows a language row from settings.langCode and a theme row from settings.themeMode, with a
 * divider between them. A click on either row calls its callback with no argument, so this class
 * changes no settings.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class GeneralLangThemeContent(
    private val settings: UserSettings,
    private val onLang: () -> Unit,
    private val onTheme: () -> Unit,
) {


    @Composable
    operator fun invoke() {
        SettingsLangRow(
            langCode = settings.langCode,
            onClick = onLang,
        )
        SettingsDivider()
        SettingsThemeRow(
            themeMode = settings.themeMode,
            onClick = onTheme,
        )
    }
}

/*
 * Puts the language and theme rows in a SettingsCard as a lazy list item, building a new
 * GeneralLangThemeContent from the settings and both callbacks on each invocation.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class GeneralLangThemeCardItem(
    private val settings: UserSettings,
    private val onLang: () -> Unit,
    private val onTheme: () -> Unit,
) {


    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SettingsCard {
            GeneralLangThemeContent(settings, onLang, onTheme)()
        }
    }
}

/*
 * Puts the home switches in a SettingsCard as a lazy list item, passing settings and onUpdate into
 * a new HomeSettingsContent each time it is invoked.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class HomeSettingsCardItem(
    private val settings: UserSettings,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {


    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SettingsCard {
            HomeSettingsContent(settings, onUpdate)()
        }
    }
}

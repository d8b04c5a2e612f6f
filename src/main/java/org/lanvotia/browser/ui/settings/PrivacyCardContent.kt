/*
 * Wraps the save-history switch row in a SettingsCard, passing the current settings and the
 * onUpdate callback straight through so toggling is handled by that row.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class PrivacyCardContent(
    private val settings: UserSettings,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        SettingsCard {
            SaveHistoryRowContent(settings, onUpdate)()
        }
    }
}

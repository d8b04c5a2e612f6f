/*
 * Shows a switch bound to settings.saveHistory. Toggling it hands onUpdate a transform rather than
 * a finished object. The transform copies whatever settings onUpdate passes in, not the snapshot
 * this row was composed with.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.UserSettings

internal class SaveHistoryRowContent(
    private val settings: UserSettings,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit
) {

    @Composable
    operator fun invoke() {
        SettingsSwitchRow(
            icon        = Icons.Outlined.History,
            title       = stringResource(R.string.save_history),
            description = stringResource(R.string.save_history_desc),
            checked     = settings.saveHistory,
            onCheckedChange = remember(onUpdate) {
                { enabled: Boolean -> SaveHistoryRowContent.onSaveHistoryChanged(onUpdate, enabled) }
            }
        )
    }

    companion object {
        private fun onSaveHistoryChanged(
            onUpdate: ((UserSettings) -> UserSettings) -> Unit,
            enabled: Boolean
        ) {
            onUpdate { settings: UserSettings ->
                SaveHistoryRowContent.withSaveHistory(enabled, settings)
            }
        }

        /**
         * copy changes only saveHistory and carries every other field over from the given
         * settings.
         */
        private fun withSaveHistory(enabled: Boolean, settings: UserSettings): UserSettings =
            settings.copy(saveHistory = enabled)
    }
}

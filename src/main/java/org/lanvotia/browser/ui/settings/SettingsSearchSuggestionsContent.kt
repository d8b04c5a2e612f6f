/*
 * Shows three switches for search suggestions: a main toggle, then two sources, history and
 * bookmarks. Each switch sends onUpdate a transform that copies the settings it receives and
 * changes exactly one field. The change is therefore applied to whatever settings onUpdate
 * supplies, not to the settings parameter captured here.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun SettingsSearchSuggestionsContent(
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    SettingsSwitchRow(
        modifier = Modifier,
        title = stringResource(R.string.suggestions_enabled),
        description = stringResource(R.string.suggestions_enabled_desc),
        checked = settings.suggestionsEnabled,
        onCheckedChange = remember(onUpdate) { { enabled: Boolean -> updateSuggestionsEnabled(onUpdate, enabled) } },
    )
    SettingsDivider()
    // The enabled flag follows suggestionsEnabled, while checked still shows the stored
    // suggestionsHistory. Turning the main toggle off leaves this value as it was, so it comes
    // back unchanged when the toggle is turned on again.
    SettingsSwitchRow(
        modifier = Modifier,
        title = stringResource(R.string.suggestions_from_history),
        description = null,
        checked = settings.suggestionsHistory,
        enabled = settings.suggestionsEnabled,
        onCheckedChange = remember(onUpdate) { { enabled: Boolean -> updateSuggestionsHistory(onUpdate, enabled) } },
    )
    SettingsDivider()
    // Follows the same rule as the history row: it is tied to suggestionsEnabled but never cleared
    // by it.
    SettingsSwitchRow(
        modifier = Modifier,
        title = stringResource(R.string.suggestions_from_bookmarks),
        description = null,
        checked = settings.suggestionsBookmarks,
        enabled = settings.suggestionsEnabled,
        onCheckedChange = remember(onUpdate) { { enabled: Boolean -> updateSuggestionsBookmarks(onUpdate, enabled) } },
    )
}

/**
 * Touches only suggestionsEnabled; the two source flags are never reset here.
 */
private fun withSuggestionsEnabled(
    enabled: Boolean,
    s: UserSettings,
): UserSettings = s.copy(suggestionsEnabled = enabled)

private fun updateSuggestionsEnabled(
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    enabled: Boolean,
) = onUpdate { s -> withSuggestionsEnabled(enabled = enabled, s = s) }

private fun withSuggestionsHistory(
    enabled: Boolean,
    s: UserSettings,
): UserSettings = s.copy(suggestionsHistory = enabled)

private fun updateSuggestionsHistory(
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    enabled: Boolean,
) = onUpdate { s -> withSuggestionsHistory(enabled = enabled, s = s) }

private fun withSuggestionsBookmarks(
    enabled: Boolean,
    s: UserSettings,
): UserSettings = s.copy(suggestionsBookmarks = enabled)

private fun updateSuggestionsBookmarks(
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    enabled: Boolean,
) = onUpdate { s -> withSuggestionsBookmarks(enabled = enabled, s = s) }

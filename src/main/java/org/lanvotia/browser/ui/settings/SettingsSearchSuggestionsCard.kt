/*
 * Places the search suggestion switches inside a SettingsCard as a lazy list item, passing
 * settings and onUpdate through unchanged.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun LazyItemScope.SettingsSearchSuggestionsCard(
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    SettingsCard(
        content = {
            SettingsSearchSuggestionsContent(settings = settings, onUpdate = onUpdate)
        },
    )
}

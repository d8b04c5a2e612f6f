/*
 * Wraps the search engine settings in a SettingsCard for use as a lazy list item. It holds no
 * state of its own and forwards every argument unchanged to SettingsSearchEngineContent.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun LazyItemScope.SettingsSearchEngineCard(
    engine: SearchEngine,
    onPickEngine: () -> Unit,
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    SettingsCard(
        content = {
            SettingsSearchEngineContent(engine = engine, onPickEngine = onPickEngine, settings = settings, onUpdate = onUpdate)
        },
    )
}

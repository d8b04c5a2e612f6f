/*
 * Puts the maximum tabs row in a SettingsCard as a lazy list item, building a fresh
 * BrowserMaxTabsContent from the current settings on each invocation.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class BrowserMaxTabsCardItem(
    private val settings: UserSettings,
    private val onPickMaxTabs: () -> Unit,
) {


    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SettingsCard {
            BrowserMaxTabsContent(settings, onPickMaxTabs)()
        }
    }
}

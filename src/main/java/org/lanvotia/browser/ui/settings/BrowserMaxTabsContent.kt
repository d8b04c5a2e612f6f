/*
 * Shows settings.maxTabs in a MaxTabsRow and forwards a pick request unchanged to onPickMaxTabs.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import org.lanvotia.browser.domain.UserSettings

internal class BrowserMaxTabsContent(
    private val settings: UserSettings,
    private val onPickMaxTabs: () -> Unit,
) {


    @Composable
    operator fun invoke() {
        MaxTabsRow(maxTabs = settings.maxTabs, onPick = onPickMaxTabs)
    }
}

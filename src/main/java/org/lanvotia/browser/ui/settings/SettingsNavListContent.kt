/*
 * Reads the current page from pageState and passes it, with settings, engine and bottom spacing,
 * to SettingsNavList. A selection writes the chosen page straight into pageState, so every
 * composable reading that state recomposes with it.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings

internal class SettingsNavListContent(
    private val settings: UserSettings,
    private val currentEngine: SearchEngine,
    private val listBottom: Dp,
    private val pageState: MutableState<SettingsPage>
) {

    @Composable
    operator fun invoke() {
        val page = pageState.value
        // Remembered without keys, so SettingsNavList receives the same selection lambda on each
        // recomposition.
        val onPageSelected = remember {
            { p: SettingsPage ->
                SettingsNavListContent.onPageSelected(pageState, p)
            }
        }
        SettingsNavList(
            page,
            settings,
            currentEngine,
            listBottom,
            onPageSelected
        )
    }

    companion object {
        private fun onPageSelected(
            pageState: MutableState<SettingsPage>,
            p: SettingsPage
        ) {
            pageState.value = p
        }
    }
}

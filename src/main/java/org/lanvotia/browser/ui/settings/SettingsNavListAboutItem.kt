/*
 * Renders the About entry of the settings navigation list. Its subtitle is the build's version
 * name formatted into the version string. It is highlighted when the selected page is About, and
 * clicking it calls onSelect with About.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.BuildConfig
import org.lanvotia.browser.R

internal class SettingsNavListAboutItem(
    private val selected: SettingsPage,
    private val onSelect: (SettingsPage) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val icon = Icons.Outlined.Info
        val about = stringResource(R.string.about)
        val version = stringResource(R.string.version, BuildConfig.VERSION_NAME)
        val isSelected = selected == SettingsPage.About
        // Keyed on onSelect, so the click lambda keeps its identity across recompositions until
        // the callback changes.
        val onClick = remember(onSelect) {
            { onSelect(SettingsPage.About) }
        }
        HubRow(
            title      = about,
            subtitle   = version,
            selected   = isSelected,
            onClick    = onClick,
            icon = icon
        )
    }
}

/*
 * Wraps the proxy scope section in a full-width GlassSurface. Each constructor value goes
 * unchanged to ProxySettingsScopeContent, whose Content is drawn inside the surface.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.ProxySiteRule
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaPalette

internal class ProxySettingsItemContent(
    private val settings: UserSettings,
    private val palette: LanvotiaPalette,
    private val rules: List<ProxySiteRule>,
    private val scopeSheet: MutableState<Boolean>,
    private val fieldColors: TextFieldColors,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    private val newSite: MutableState<String>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // GlassSurface gives the 18 dp rounded container, and the scope content adds its own 16 dp
        // padding inside it.
        GlassSurface(
            Modifier.fillMaxWidth(),
            cornerRadius = 18.dp
        ) {
            // A new ProxySettingsScopeContent is built each time this item composes, so it reads
            // the settings, rules and state holders this item was given.
            ProxySettingsScopeContent(
                settings = settings,
                palette = palette,
                rules = rules,
                scopeSheet = scopeSheet,
                fieldColors = fieldColors,
                onUpdate = onUpdate,
                newSite = newSite
            ).Content()
        }
    }
}

/*
 * Wraps the proxy switch row in a full-width GlassSurface, passing settings, onUpdate and palette
 * straight through, with 18.dp as the surface's second argument.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.components.GlassSurface
import org.lanvotia.browser.ui.theme.LanvotiaPalette

@Composable
internal fun ProxyItemContent(
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    palette: LanvotiaPalette,
) {
    GlassSurface(Modifier.fillMaxWidth(), 18.dp) {
        ProxyGlassContent(settings, onUpdate, palette)
    }
}

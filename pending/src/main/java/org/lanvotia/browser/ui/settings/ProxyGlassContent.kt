/*
 * Renders the proxy on/off row: a text block beside a switch whose checked state is read from the
 * settings passed in. Toggling changes no local state; it hands onUpdate a function that copies
 * the settings with the new flag, so the switch moves only once updated settings come back.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.LanvotiaPalette

// Row with the proxy on/off switch shown inside the glass card.
@Composable
internal fun ProxyGlassContent(
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
    palette: LanvotiaPalette,
) {
    val proxyEnabled = settings.proxyEnabled
    // The lambda captures only the switch's new Boolean, not the settings read here, so the copy
    // is made from whatever settings onUpdate applies it to.
    val onToggle: (Boolean) -> Unit = { onProxyToggled(onUpdate, it) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title and description all width left after the switch and the 12.dp
        // gap.
        SettingsItemTexts(
            stringResource(R.string.proxy_enable),
            stringResource(R.string.proxy_enable_desc),
            Modifier.weight(1f),
        )
        // Unchecked colours follow palette.isDark: dark mode uses a grey thumb and an 18% alpha
        // foreground track, light mode a white thumb and 12% alpha.
        Switch(
            checked = proxyEnabled,
            onCheckedChange = onToggle,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = LanvotiaAccent,
                uncheckedThumbColor = if (palette.isDark) Color(0xFF98989D) else Color.White,
                uncheckedTrackColor = palette.foreground.copy(alpha = if (palette.isDark) 0.18f else 0.12f),
                uncheckedBorderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * The transform sets only proxyEnabled and leaves every other field as onUpdate supplies it.
 */
private fun onProxyToggled(onUpdate: ((UserSettings) -> UserSettings) -> Unit, enabled: Boolean) =
    onUpdate { copyWithProxyEnabled(enabled, it) }

private fun copyWithProxyEnabled(enabled: Boolean, settings: UserSettings): UserSettings =
    settings.copy(proxyEnabled = enabled)

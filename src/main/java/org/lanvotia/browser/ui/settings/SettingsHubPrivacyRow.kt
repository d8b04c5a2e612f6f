/*
 * Builds the hub row for privacy settings, with a subtitle that follows the proxy state, and
 * passes SettingsPage.Privacy to onOpen on tap.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun SettingsHubPrivacyRow(
    settings: UserSettings,
    profiles: List<ProxyProfile>,
    active: ProxyProfile?,
    onOpen: (SettingsPage) -> Unit,
) {
    // The branches are checked top-down, so a disabled proxy wins even when a profile is active,
    // and an empty list or a null active profile gives the generic text. For example, an active
    // profile named Work yields "Work · " followed by its type label.
    val subtitle = when {
        !settings.proxyEnabled -> stringResource(R.string.proxy_disabled_sub)
        profiles.isEmpty() -> stringResource(R.string.settings_privacy_sub)
        active != null -> "${active.name} · ${ProxyResolver.typeLabel(active.type)}"
        else -> stringResource(R.string.settings_privacy_sub)
    }
    HubRow(
        stringResource(R.string.privacy),
        subtitle,
        false,
        icon = Icons.Outlined.Lock,
        onClick = { onOpen(SettingsPage.Privacy) },
    )
}

/*
 * Builds the navigation entry for privacy. Its subtitle is computed from the proxy state the same
 * way the hub privacy row does it, and a tap reports SettingsPage.Privacy to onSelect.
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
internal fun SettingsNavPrivacyItem(
    settings: UserSettings,
    profiles: List<ProxyProfile>,
    active: ProxyProfile?,
    selected: SettingsPage,
    onSelect: (SettingsPage) -> Unit,
) {
    // Order matters here: when proxyEnabled is false, the disabled text is returned before
    // profiles or active are checked. Only an enabled proxy with a non-empty list and a non-null
    // active profile shows "name · type label".
    val subtitle = when {
        !settings.proxyEnabled -> stringResource(R.string.proxy_disabled_sub)
        profiles.isEmpty() -> stringResource(R.string.settings_privacy_sub)
        active != null -> "${active.name} · ${ProxyResolver.typeLabel(active.type)}"
        else -> stringResource(R.string.settings_privacy_sub)
    }
    HubRow(
        stringResource(R.string.privacy),
        subtitle,
        // The privacy row stays highlighted while one of its sub-pages is open.
        selected == SettingsPage.Privacy || selected == SettingsPage.ClearData || selected == SettingsPage.Proxy,
        icon = Icons.Outlined.Lock,
        onClick = { onSelect(SettingsPage.Privacy) },
    )
}

/*
 * Shows the proxy hub row, whose subtitle summarizes the proxy state; clicking calls onOpenProxy.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VpnLock
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.UserSettings

internal class ProxyRowItem(
    private val settings: UserSettings,
    private val profiles: List<ProxyProfile>,
    private val active: ProxyProfile?,
    private val onOpenProxy: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val icon = Icons.Outlined.VpnLock
        HubRow(
            title      = stringResource(R.string.proxy_settings),
            subtitle   = when {
                !settings.proxyEnabled ->
                    stringResource(R.string.proxy_disabled_sub)
                profiles.isEmpty() ->
                    stringResource(R.string.proxy_list_empty_short)
                active != null ->
                    "${active.name} · ${stringResource(R.string.proxy_advanced)}"
                else ->
                    stringResource(R.string.proxy_list_empty_short)
            },
            onClick    = onOpenProxy,
            icon = icon
        )
    }
}

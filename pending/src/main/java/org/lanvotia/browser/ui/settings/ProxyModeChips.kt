/*
 * Shows an auto and a manual chip, each marked selected when settings.proxySelectionMode equals
 * its mode. A click sends onUpdate a transform that copies the settings with that mode. No
 * container is emitted here, so the caller's layout places the two chips.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.ProxySelectionMode
import org.lanvotia.browser.domain.UserSettings

@Composable
internal fun ProxyModeChips(
    settings: UserSettings,
    onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    // Clicking the chip that is already selected still sends an update that sets the same mode
    // again.
    ModeChip(
        stringResource(R.string.proxy_mode_auto),
        settings.proxySelectionMode == ProxySelectionMode.AUTO,
    ) { onAutoModeClicked(onUpdate) }
    ModeChip(
        stringResource(R.string.proxy_mode_manual),
        settings.proxySelectionMode == ProxySelectionMode.MANUAL,
    ) { onManualModeClicked(onUpdate) }
}

private fun onAutoModeClicked(onUpdate: ((UserSettings) -> UserSettings) -> Unit) =
    onUpdate { copyWithAutoMode(it) }

private fun onManualModeClicked(onUpdate: ((UserSettings) -> UserSettings) -> Unit) =
    onUpdate { copyWithManualMode(it) }

/**
 * Only the mode changes; proxyActiveProfileId and other fields keep their values.
 */
private fun copyWithAutoMode(settings: UserSettings): UserSettings =
    settings.copy(proxySelectionMode = ProxySelectionMode.AUTO)

private fun copyWithManualMode(settings: UserSettings): UserSettings =
    settings.copy(proxySelectionMode = ProxySelectionMode.MANUAL)

/*
 * Shows three switch rows for JavaScript, popup blocking and desktop site by default, each checked
 * from its matching UserSettings field. Flipping a switch calls a companion helper that wraps the
 * new value in a transform and hands it to onUpdate, so this class never writes settings itself.
 * The rows display the constructor snapshot, while the change is applied to whatever value
 * onUpdate passes into the transform.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.UserSettings

internal class BrowserSettingsContent(
    private val settings: UserSettings,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    /**
     * Each helper copies the UserSettings it is given with one field replaced, so every other
     * field keeps its value from that input and not from the snapshot held here. For example,
     * switching JavaScript off sends onUpdate { s -> s.copy(javascriptEnabled = false) }.
     */
    companion object {

        fun onBlockPopupsToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    blockPopups = it,
                )
            },
        )

        fun onDesktopSiteToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    desktopSiteDefault = it,
                )
            },
        )

        fun onJavascriptToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    javascriptEnabled = it,
                )
            },
        )
    }


    @Composable
    operator fun invoke() {
        SettingsSwitchRow(
            icon = Icons.Outlined.Code,
            title = stringResource(R.string.javascript),
            description = stringResource(R.string.javascript_desc),
            checked = settings.javascriptEnabled,
            onCheckedChange = { onJavascriptToggle(onUpdate, it) },
        )
        // A divider sits between each pair of rows, so the three rows get two dividers.
        SettingsDivider()

        SettingsSwitchRow(
            icon = Icons.Outlined.Block,
            title = stringResource(R.string.block_popups),
            description = stringResource(R.string.block_popups_desc),
            checked = settings.blockPopups,
            onCheckedChange = { onBlockPopupsToggle(onUpdate, it) },
        )

        SettingsDivider()
        // ── Desktop site by default ───────────────────
        SettingsSwitchRow(
            icon = Icons.Outlined.DesktopWindows,
            title = stringResource(R.string.desktop_site_default),
            description = stringResource(R.string.desktop_site_desc),
            checked = settings.desktopSiteDefault,
            onCheckedChange = { onDesktopSiteToggle(onUpdate, it) },
        )
    }
}

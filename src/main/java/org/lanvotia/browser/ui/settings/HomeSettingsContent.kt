/*
 * Shows four switch rows for weather, news, news polling and services, each checked from its
 * matching UserSettings field. Flipping a switch calls a companion helper that hands onUpdate a
 * transform changing just that field. The rows come in a fixed order with a divider between each
 * pair, and the polling row's enabled state follows showNews.
 */
package org.lanvotia.browser.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Newspaper
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.UserSettings

internal class HomeSettingsContent(
    private val settings: UserSettings,
    private val onUpdate: ((UserSettings) -> UserSettings) -> Unit,
) {
    /**
     * Each helper builds a lambda that copies the given UserSettings with one field set to the
     * switch value and passes it to onUpdate. The other fields come from the value onUpdate
     * supplies, not from this class's settings.
     */
    companion object {

        fun onShowWeatherToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    showWeather = it,
                )
            },
        )

        fun onShowNewsToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    showNews = it,
                )
            },
        )

        /**
         * Turning news off leaves newsPollEnabled alone, because onShowNewsToggle writes only
         * showNews and this helper writes only newsPollEnabled. A stored true therefore stays true
         * while the polling row is disabled.
         */
        fun onNewsPollToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    newsPollEnabled = it,
                )
            },
        )

        fun onShowServicesToggle(onUpdate: ((UserSettings) -> UserSettings) -> Unit, it: Boolean) = onUpdate(
            { settings ->
                settings.copy(
                    showServices = it,
                )
            },
        )
    }


    @Composable
    operator fun invoke() {
        SettingsSwitchRow(
            icon = Icons.Outlined.WbSunny,
            title = stringResource(R.string.show_weather),
            description = stringResource(R.string.show_weather_desc),
            checked = settings.showWeather,
            onCheckedChange = { onShowWeatherToggle(onUpdate, it) },
        )
        SettingsDivider()

        SettingsSwitchRow(
            icon = Icons.Outlined.Newspaper,
            title = stringResource(R.string.show_news),
            description = stringResource(R.string.show_news_desc),
            checked = settings.showNews,
            onCheckedChange = { onShowNewsToggle(onUpdate, it) },
        )
        SettingsDivider()

        // Polling can only be changed while news is shown
        SettingsSwitchRow(
            icon = Icons.Outlined.Newspaper,
            title = stringResource(R.string.news_poll_enabled),
            description = stringResource(R.string.news_poll_enabled_desc),
            checked = settings.newsPollEnabled,
            enabled = settings.showNews,
            onCheckedChange = { onNewsPollToggle(onUpdate, it) },
        )
        SettingsDivider()

        SettingsSwitchRow(
            icon = Icons.Outlined.Apps,
            title = stringResource(R.string.show_services),
            description = stringResource(R.string.show_services_desc),
            checked = settings.showServices,
            onCheckedChange = { onShowServicesToggle(onUpdate, it) },
        )
    }
}

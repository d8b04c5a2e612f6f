/*
 * Settings pages: Hub plus eight sections; internal to this module.
 */
package org.lanvotia.browser.ui.settings

internal enum class SettingsPage {
    Hub,
    General,
    HomeScreen,
    Search,
    Browser,
    Privacy,
    ClearData,
    Proxy,
    About,
}

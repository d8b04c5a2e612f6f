/*
 * Holds the browser's user preferences as one immutable value with a default for every field, so
 * UserSettings() yields the starting configuration and any change is made by building a new
 * instance with the data class copy().
 */
package org.lanvotia.browser.domain

/**
 * Proxy site rules and profiles are stored as JSON text that defaults to an empty array "[]", and
 * the single-proxy fields at the end are marked deprecated in favour of proxyProfilesJson; equals,
 * hashCode and copy() still cover every constructor parameter, deprecated ones included.
 */
data class UserSettings(
    val searchEngineId: String = SearchEngine.GOOGLE.id,
    val customSearchUrl: String = "",
    val openSearchInNewTab: Boolean = false,
    val langCode: String = AppLang.SYSTEM.code,
    val themeMode: AppThemeMode = AppThemeMode.SYSTEM,
    val showWeather: Boolean = true,
    val showNews: Boolean = true,
    val showServices: Boolean = true,
    val saveHistory: Boolean = true,
    val javascriptEnabled: Boolean = true,
    val blockPopups: Boolean = true,
    val desktopSiteDefault: Boolean = false,
    val suggestionsEnabled: Boolean = true,
    val suggestionsHistory: Boolean = true,
    val suggestionsBookmarks: Boolean = true,
    val maxTabs: Int = 50,
    val newsPollEnabled: Boolean = true,
    val proxyEnabled: Boolean = false,
    val proxyScope: ProxyScope = ProxyScope.ALL,
    val proxySiteRulesJson: String = "[]",
    val proxyProfilesJson: String = "[]",
    val proxySelectionMode: ProxySelectionMode = ProxySelectionMode.AUTO,
    val proxyActiveProfileId: String = "",
    @Deprecated("Use proxyProfilesJson") val proxyType: ProxyType = ProxyType.HTTP,
    @Deprecated("Use proxyProfilesJson") val proxyHost: String = "",
    @Deprecated("Use proxyProfilesJson") val proxyPort: Int = 1080,
    @Deprecated("Use proxyProfilesJson") val proxyUsername: String = "",
    @Deprecated("Use proxyProfilesJson") val proxyPassword: String = "",
)

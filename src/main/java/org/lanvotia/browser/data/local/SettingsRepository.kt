/*
 * Stores the browser's user settings as key-value pairs in one Preferences DataStore and converts
 * them to and from a UserSettings object. Reads go through readSettings, which fills each missing
 * key with a default and maps stored enum names back to values, and then through the proxy
 * migration; the settings Flow re-emits on each DataStore change. Writes go through update, which
 * reads the current values, applies the caller's transform and the same migration, and writes the
 * result in one DataStore edit. The dismissed update version sits beside these keys but is read
 * and written on its own, outside UserSettings.
 */
package org.lanvotia.browser.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.AppThemeMode
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyScope
import org.lanvotia.browser.domain.ProxySelectionMode
import org.lanvotia.browser.domain.ProxyType
import org.lanvotia.browser.domain.SearchEngine
import org.lanvotia.browser.domain.UserSettings
import org.lanvotia.browser.util.LocaleHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Persists [UserSettings] into DataStore. Exposed as a [Flow] for reactive UI.
 */
@Singleton
class SettingsRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The key name strings are what identifies each value on disk. Renaming one leaves the old
     * value unread, and readSettings then returns its default. Enum-backed settings are stored as
     * the enum's name string.
     */
    object Keys {
        val SEARCH_ENGINE = stringPreferencesKey("search_engine")
        val CUSTOM_SEARCH_URL = stringPreferencesKey("custom_search_url")
        val OPEN_SEARCH_NEW_TAB = booleanPreferencesKey("open_search_new_tab")
        val LANG = stringPreferencesKey("lang")
        val THEME = stringPreferencesKey("theme")
        val SHOW_WEATHER = booleanPreferencesKey("show_weather")
        val SHOW_NEWS = booleanPreferencesKey("show_news")
        val SHOW_SERVICES = booleanPreferencesKey("show_services")
        val SAVE_HISTORY = booleanPreferencesKey("save_history")
        val JAVASCRIPT = booleanPreferencesKey("javascript")
        val BLOCK_POPUPS = booleanPreferencesKey("block_popups")
        val DESKTOP_SITE = booleanPreferencesKey("desktop_site")
        val SUGGESTIONS = booleanPreferencesKey("suggestions")
        val SUGGESTIONS_HISTORY = booleanPreferencesKey("suggestions_history")
        val SUGGESTIONS_BOOKMARKS = booleanPreferencesKey("suggestions_bookmarks")
        val MAX_TABS = intPreferencesKey("max_tabs")
        val NEWS_POLL = booleanPreferencesKey("news_poll")
        val PROXY_ENABLED = booleanPreferencesKey("proxy_enabled")
        val PROXY_TYPE = stringPreferencesKey("proxy_type")
        val PROXY_HOST = stringPreferencesKey("proxy_host")
        val PROXY_PORT = intPreferencesKey("proxy_port")
        val PROXY_USERNAME = stringPreferencesKey("proxy_username")
        val PROXY_PASSWORD = stringPreferencesKey("proxy_password")
        val PROXY_SCOPE = stringPreferencesKey("proxy_scope")
        val PROXY_RULES = stringPreferencesKey("proxy_rules")
        val PROXY_PROFILES = stringPreferencesKey("proxy_profiles")
        val PROXY_SELECTION_MODE = stringPreferencesKey("proxy_selection_mode")
        val PROXY_ACTIVE_ID = stringPreferencesKey("proxy_active_id")
        /** Version code of the update the user dismissed. */
        val DISMISSED_UPDATE_VERSION = intPreferencesKey("dismissed_update_version")
    }

    /**
     * A missing value falls back to SYSTEM through the elvis. An unknown stored name makes valueOf
     * throw, and runCatching turns that into SYSTEM too, so a stored "OLD_MODE" yields SYSTEM
     * rather than failing the read.
     */
    private fun parseThemeMode(raw: String?): AppThemeMode = runCatching {
        AppThemeMode.valueOf(raw ?: AppThemeMode.SYSTEM.name)
    }.getOrDefault(AppThemeMode.SYSTEM)

    /**
     * Rewrites the stored code "tm" to "tk" on read; any other code passes through unchanged.
     * update applies the same mapping before writing, so the next save replaces the old code on
     * disk.
     */
    private fun migrateLangCode(raw: String): String = if (raw == "tm") "tk" else raw

    /**
     * Uses the same fallback scheme as parseThemeMode, as do the scope and selection-mode parsers
     * below, each with its own default.
     */
    private fun parseProxyType(raw: String?): ProxyType = runCatching {
        ProxyType.valueOf(raw ?: ProxyType.HTTP.name)
    }.getOrDefault(ProxyType.HTTP)

    private fun parseProxyScope(raw: String?): ProxyScope = runCatching {
        ProxyScope.valueOf(raw ?: ProxyScope.ALL.name)
    }.getOrDefault(ProxyScope.ALL)

    private fun parseProxySelectionMode(raw: String?): ProxySelectionMode = runCatching {
        ProxySelectionMode.valueOf(raw ?: ProxySelectionMode.AUTO.name)
    }.getOrDefault(ProxySelectionMode.AUTO)

    /**
     * Builds a complete UserSettings from whatever keys exist, so a fresh install with no keys
     * gets every default shown here, such as 50 for maxTabs and 1080 for proxyPort. The settings
     * Flow and update both call it, so reads and the read-modify-write path share the same
     * defaults.
     */
    private fun readSettings(prefs: Preferences): UserSettings = UserSettings(
        searchEngineId = prefs[Keys.SEARCH_ENGINE] ?: SearchEngine.GOOGLE.id,
        customSearchUrl = prefs[Keys.CUSTOM_SEARCH_URL] ?: "",
        openSearchInNewTab = prefs[Keys.OPEN_SEARCH_NEW_TAB] ?: false,
        langCode = migrateLangCode(prefs[Keys.LANG] ?: AppLang.SYSTEM.code),
        themeMode = parseThemeMode(prefs[Keys.THEME]),
        showWeather = prefs[Keys.SHOW_WEATHER] ?: true,
        showNews = prefs[Keys.SHOW_NEWS] ?: true,
        showServices = prefs[Keys.SHOW_SERVICES] ?: true,
        saveHistory = prefs[Keys.SAVE_HISTORY] ?: true,
        javascriptEnabled = prefs[Keys.JAVASCRIPT] ?: true,
        blockPopups = prefs[Keys.BLOCK_POPUPS] ?: true,
        desktopSiteDefault = prefs[Keys.DESKTOP_SITE] ?: false,
        suggestionsEnabled = prefs[Keys.SUGGESTIONS] ?: true,
        suggestionsHistory = prefs[Keys.SUGGESTIONS_HISTORY] ?: true,
        suggestionsBookmarks = prefs[Keys.SUGGESTIONS_BOOKMARKS] ?: true,
        maxTabs = prefs[Keys.MAX_TABS] ?: 50,
        newsPollEnabled = prefs[Keys.NEWS_POLL] ?: true,
        proxyEnabled = prefs[Keys.PROXY_ENABLED] ?: false,
        proxyScope = parseProxyScope(prefs[Keys.PROXY_SCOPE]),
        proxySiteRulesJson = prefs[Keys.PROXY_RULES] ?: "[]",
        proxyProfilesJson = prefs[Keys.PROXY_PROFILES] ?: "[]",
        proxySelectionMode = parseProxySelectionMode(prefs[Keys.PROXY_SELECTION_MODE]),
        proxyActiveProfileId = prefs[Keys.PROXY_ACTIVE_ID] ?: "",
        proxyType = parseProxyType(prefs[Keys.PROXY_TYPE]),
        proxyHost = prefs[Keys.PROXY_HOST] ?: "",
        proxyPort = prefs[Keys.PROXY_PORT] ?: 1080,
        proxyUsername = prefs[Keys.PROXY_USERNAME] ?: "",
        proxyPassword = prefs[Keys.PROXY_PASSWORD] ?: ""
    )

    /**
     * Legacy migration. The chosen scope is stored as it is: an enabled SELECTED scope with an empty
     * rules list still applies the proxy to all traffic, where the proxy decision is made
     * ([org.lanvotia.browser.domain.ProxyMatcher], [org.lanvotia.browser.webview.WebViewProxyApplier]).
     */
    private fun migrateProxySettings(settings: UserSettings): UserSettings =
        ProxyResolver.migrateLegacyProfile(settings)

    /**
     * Each DataStore emission goes through readSettings and the proxy migration. If either throws,
     * collectors receive a default UserSettings instead of an error, and the flow keeps running.
     * Nothing is written back here, so a migrated result is only persisted by a later update.
     */
    val settings: Flow<UserSettings> = context.dataStore.data.map { prefs ->
        runCatching { migrateProxySettings(readSettings(prefs)) }
            .getOrDefault(UserSettings())
    }

    /** Currently dismissed update versionCode; 0 if none dismissed. */
    suspend fun getDismissedUpdateVersion(): Int =
        context.dataStore.data.first()[Keys.DISMISSED_UPDATE_VERSION] ?: 0

    /** Stores [versionCode] as the dismissed update version. */
    suspend fun setDismissedUpdateVersion(versionCode: Int) {
        // Only this key is set; the other settings stored in the same file keep their values.
        context.dataStore.edit { prefs ->
            prefs[Keys.DISMISSED_UPDATE_VERSION] = versionCode
        }
    }

    /**
     * Read-modify-write for all settings: the caller receives the current values and returns the
     * new ones, e.g. update { it.copy(maxTabs = 20) }. Because the read happens inside edit,
     * DataStore runs concurrent calls one after another, and none writes over another's change
     * with stale values.
     */
    suspend fun update(transform: (UserSettings) -> UserSettings) {
        // Unlike the settings Flow, there is no runCatching here. An exception from readSettings,
        // the transform or the migration propagates out of edit, and nothing from the block is
        // saved.
        context.dataStore.edit { prefs ->
            val current = readSettings(prefs)
            // The migration runs after the transform, so it sees the caller's changes. The "tm"
            // check repeats migrateLangCode for a code that the transform itself may have set.
            val next = migrateProxySettings(transform(current)).let { s ->
                if (s.langCode == "tm") s.copy(langCode = "tk") else s
            }
            // Each key below is set from next; keys not assigned in this block, such as the
            // dismissed update version, keep their stored values.
            prefs[Keys.SEARCH_ENGINE] = next.searchEngineId
            prefs[Keys.CUSTOM_SEARCH_URL] = next.customSearchUrl
            prefs[Keys.OPEN_SEARCH_NEW_TAB] = next.openSearchInNewTab
            prefs[Keys.LANG] = next.langCode
            // Hands the language to LocaleHelper on every update, whether or not it changed, so
            // the value kept there follows the one stored here.
            LocaleHelper.persistLang(context, next.langCode)
            prefs[Keys.THEME] = next.themeMode.name
            prefs[Keys.SHOW_WEATHER] = next.showWeather
            prefs[Keys.SHOW_NEWS] = next.showNews
            prefs[Keys.SHOW_SERVICES] = next.showServices
            prefs[Keys.SAVE_HISTORY] = next.saveHistory
            prefs[Keys.JAVASCRIPT] = next.javascriptEnabled
            prefs[Keys.BLOCK_POPUPS] = next.blockPopups
            prefs[Keys.DESKTOP_SITE] = next.desktopSiteDefault
            prefs[Keys.SUGGESTIONS] = next.suggestionsEnabled
            prefs[Keys.SUGGESTIONS_HISTORY] = next.suggestionsHistory
            prefs[Keys.SUGGESTIONS_BOOKMARKS] = next.suggestionsBookmarks
            prefs[Keys.MAX_TABS] = next.maxTabs
            prefs[Keys.NEWS_POLL] = next.newsPollEnabled
            prefs[Keys.PROXY_ENABLED] = next.proxyEnabled
            prefs[Keys.PROXY_SCOPE] = next.proxyScope.name
            prefs[Keys.PROXY_RULES] = next.proxySiteRulesJson
            prefs[Keys.PROXY_PROFILES] = next.proxyProfilesJson
            prefs[Keys.PROXY_SELECTION_MODE] = next.proxySelectionMode.name
            prefs[Keys.PROXY_ACTIVE_ID] = next.proxyActiveProfileId
        }
    }
}

/** The one DataStore file that holds the settings. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

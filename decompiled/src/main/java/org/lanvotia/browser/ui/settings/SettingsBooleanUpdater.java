/*
 * Turns one captured boolean into a settings transform: given a UserSettings, invoke returns
 * whatever the matching with... helper builds from that settings object and the flag. The kind
 * chosen at construction fixes which of thirteen helpers runs. One class therefore serves the
 * on/off switches of the proxy, browser, home, privacy and search pages.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.jvm.functions.Function1;

import org.lanvotia.browser.domain.UserSettings;

public final class SettingsBooleanUpdater implements Function1 {

    /**
     * Fixed at construction. Values 0 to 11 pick a named case, and every other value, such as 12
     * or a negative number, falls to the default search-history helper.
     */
    public final int kind;
    /**
     * The flag handed to the chosen helper on every call, so one instance always writes the same
     * value.
     */
    public final boolean enabled;

    public SettingsBooleanUpdater(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * The argument is cast to UserSettings before the helper sees it, so an argument of any other
     * type throws ClassCastException. The helper's result is returned without inspection.
     */
    @Override
    public final Object invoke(Object settings) {
        // kind selects which settings field gets the captured flag
        switch (kind) {
            // Example: new SettingsBooleanUpdater(0, true).invoke(s) returns
            // withProxyEnabled(true, s).
            case 0:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$1$1.withProxyEnabled(
                        enabled, (UserSettings) settings);
            case 1:
                return SettingsScreenKt$SettingsBrowserPage$1$1$1$1.withDesktopSiteDefault(
                        enabled, (UserSettings) settings);
            case 2:
                return SettingsScreenKt$SettingsBrowserPage$1$1$1$1.withBlockPopups(
                        enabled, (UserSettings) settings);
            case 3:
                return SettingsScreenKt$SettingsBrowserPage$1$1$1$1.withJavascriptEnabled(
                        enabled, (UserSettings) settings);
            case 4:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.withShowWeather(
                        enabled, (UserSettings) settings);
            case 5:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.withShowNews(
                        enabled, (UserSettings) settings);
            case 6:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.withNewsPollEnabled(
                        enabled, (UserSettings) settings);
            case 7:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.withShowServices(
                        enabled, (UserSettings) settings);
            case 8:
                return SettingsScreenKt$SettingsPrivacyPage$1$1$1$1.withSaveHistory(
                        enabled, (UserSettings) settings);
            case 9:
                return SettingsScreenKt$SettingsSearchPage$1$1$1$1.withSuggestions(
                        enabled, (UserSettings) settings);
            case 10:
                return SettingsScreenKt$SettingsSearchPage$1$1$2$1.withSafeSearch(
                        enabled, (UserSettings) settings);
            case 11:
                return SettingsScreenKt$SettingsSearchPage$1$1$2$1.withOpenInNewTab(
                        enabled, (UserSettings) settings);
            default:
                return SettingsScreenKt$SettingsSearchPage$1$1$2$1.withSearchHistory(
                        enabled, (UserSettings) settings);
        }
    }
}

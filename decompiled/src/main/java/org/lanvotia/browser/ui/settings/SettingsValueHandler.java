/*
 * Adapts a value from a settings control into a call on the matching handler, always passing the
 * same stored callback. The value is a Boolean from a switch, or an enum choice or Integer from a
 * picker. Kinds 0 to 12 unbox a Boolean and pass it after the callback, and 13 to 16 cast to
 * ProxyScope, SearchEngine, AppLang or AppThemeMode. Any other kind forwards an Integer as the
 * max-tab value.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.jvm.functions.Function1;

import org.lanvotia.browser.domain.AppLang;
import org.lanvotia.browser.domain.AppThemeMode;
import org.lanvotia.browser.domain.ProxyScope;
import org.lanvotia.browser.domain.SearchEngine;

public final class SettingsValueHandler implements Function1 {

    /**
     * Codes differ from SettingsBooleanUpdater's for the same setting, so the two must not be
     * paired by number. Here 1 is the JavaScript toggle and 3 desktop site, the reverse of there,
     * and weather is 7 here but 4 there.
     */
    public final int kind;
    public final Function1 callback;

    public SettingsValueHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * For kinds 0 to 12, unboxing means a null value throws NullPointerException before the
     * handler runs.
     */
    @Override
    public final Object invoke(Object value) {
        // kind selects which settings lambda this instance stands for
        switch (kind) {
            case 0:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$1$1.onProxyEnabledToggle(
                        callback, ((Boolean) value).booleanValue());
            case 1:
                return SettingsScreenKt$SettingsBrowserPage$1$1$1$1.onJavascriptToggle(
                        callback, ((Boolean) value).booleanValue());
            case 2:
                return SettingsScreenKt$SettingsBrowserPage$1$1$1$1.onBlockPopupsToggle(
                        callback, ((Boolean) value).booleanValue());
            case 3:
                return SettingsScreenKt$SettingsBrowserPage$1$1$1$1.onDesktopSiteToggle(
                        callback, ((Boolean) value).booleanValue());
            case 4:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.onShowNewsToggle(
                        callback, ((Boolean) value).booleanValue());
            case 5:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.onNewsPollToggle(
                        callback, ((Boolean) value).booleanValue());
            case 6:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.onShowServicesToggle(
                        callback, ((Boolean) value).booleanValue());
            case 7:
                return SettingsScreenKt$SettingsHomePage$1$1$1$1.onShowWeatherToggle(
                        callback, ((Boolean) value).booleanValue());
            case 8:
                return SettingsScreenKt$SettingsPrivacyPage$1$1$1$1.onSaveHistoryChanged(
                        callback, ((Boolean) value).booleanValue());
            case 9:
                return SettingsScreenKt$SettingsSearchPage$1$1$1$1.onSuggestionsToggle(
                        callback, ((Boolean) value).booleanValue());
            case 10:
                return SettingsScreenKt$SettingsSearchPage$1$1$2$1.onSafeSearchToggle(
                        callback, ((Boolean) value).booleanValue());
            case 11:
                return SettingsScreenKt$SettingsSearchPage$1$1$2$1.onOpenInNewTabToggle(
                        callback, ((Boolean) value).booleanValue());
            case 12:
                return SettingsScreenKt$SettingsSearchPage$1$1$2$1.onSearchHistoryToggle(
                        callback, ((Boolean) value).booleanValue());
            case 13:
                return ProxySettingsScreenKt.onProxyScopeSelected(callback, (ProxyScope) value);
            case 14:
                return SettingsScreenKt.onSearchEngineSelected(callback, (SearchEngine) value);
            case 15:
                return SettingsScreenKt.onLanguageSelected(callback, (AppLang) value);
            case 16:
                return SettingsScreenKt.onThemeModeSelected(callback, (AppThemeMode) value);
            // Argument order flips here: the Integer comes first and the callback second. The
            // value stays boxed, so a null reaches onMaxTabsSelected instead of failing in this
            // method.
            default:
                return SettingsScreenKt.onMaxTabsSelected((Integer) value, callback);
        }
    }
}

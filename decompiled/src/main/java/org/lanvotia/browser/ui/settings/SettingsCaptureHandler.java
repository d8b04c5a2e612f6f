/*
 * Pairs one captured choice (a ping result, proxy scope, theme mode, search engine or language)
 * with a settings transform. invoke hands that choice and the incoming UserSettings to the
 * matching with... helper and returns its result.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.jvm.functions.Function1;

import org.lanvotia.browser.data.network.ProxyPingResult;
import org.lanvotia.browser.domain.AppLang;
import org.lanvotia.browser.domain.AppThemeMode;
import org.lanvotia.browser.domain.ProxyScope;
import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsCaptureHandler implements Function1 {

    /**
     * Also decides the cast applied to captured: 0 ping result, 1 proxy scope, 2 theme mode, 3
     * search engine, and anything else language. A mismatched kind and value throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry five unrelated types.
     */
    public final Object captured;

    public SettingsCaptureHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object settings) {
        // kind tells the type of the captured value
        switch (kind) {
            case 0:
                ProxyPingResult result = (ProxyPingResult) captured;
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$2$1$1$2$1$2.withPingResult(
                        result, (UserSettings) settings);
            case 1:
                ProxyScope scope = (ProxyScope) captured;
                return ProxySettingsScreenKt.withProxyScope(scope, (UserSettings) settings);
            case 2:
                AppThemeMode mode = (AppThemeMode) captured;
                return SettingsScreenKt.withThemeMode(mode, (UserSettings) settings);
            case 3:
                SearchEngine engine = (SearchEngine) captured;
                return SettingsScreenKt.withSearchEngine(engine, (UserSettings) settings);
            default:
                AppLang language = (AppLang) captured;
                return SettingsScreenKt.withLanguage(language, (UserSettings) settings);
        }
    }
}

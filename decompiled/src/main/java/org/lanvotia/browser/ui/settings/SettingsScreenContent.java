/*
 * Holds the values needed to build the settings hub. When invoked with a t.r_2, it passes all
 * seven captured fields and then that argument to SettingsScreenKt.buildHubContent.
 */
package org.lanvotia.browser.ui.settings;

import L2.a_2;
import L2.c_2;

import java.util.List;

import org.lanvotia.browser.domain.ProxyProfile;
import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsScreenContent implements c_2 {
    public final UserSettings settings;
    /**
     * onBack and onClear are both a_2, so the compiler cannot catch them being swapped at the
     * constructor; their order matches buildHubContent's parameters.
     */
    public final a_2 onBack;
    public final a_2 onClear;
    public final c_2 onProxyChange;
    public final SearchEngine searchEngine;
    public final List entries;
    public final ProxyProfile proxyProfile;

    public SettingsScreenContent(UserSettings userSettings, a_2 onBack, a_2 onClear, c_2 onProxyChange, SearchEngine searchEngine, List list, ProxyProfile proxyProfile) {
        this.settings = userSettings;
        this.onBack = onBack;
        this.onClear = onClear;
        this.onProxyChange = onProxyChange;
        this.searchEngine = searchEngine;
        this.entries = list;
        this.proxyProfile = proxyProfile;
    }
    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a t.r_2 throws ClassCastException here.
        t.r_2 scope = (t.r_2) value;
        return SettingsScreenKt.buildHubContent(
                this.settings,
                this.onBack,
                this.onClear,
                this.onProxyChange,
                this.searchEngine,
                this.entries,
                this.proxyProfile,
                scope
        );
    }
}

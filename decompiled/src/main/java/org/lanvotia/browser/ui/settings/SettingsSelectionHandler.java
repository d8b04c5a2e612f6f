/*
 * Holds no captured state, only a kind code, and turns one argument into a result through a fixed
 * helper. Kinds 0 and 1 transform UserSettings for the proxy select and clear actions. Kinds 2 and
 * 3 derive keys for download items and proxy profiles, and anything else computes a subpage
 * transition from an l.m_2 value.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.jvm.functions.Function1;

import org.lanvotia.browser.domain.DownloadItem;
import org.lanvotia.browser.domain.ProxyProfile;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsSelectionHandler implements Function1 {

    /**
     * Nothing else is stored, so two instances with the same kind behave identically.
     */
    public final int kind;

    public SettingsSelectionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind selects which non-capturing lambda this instance stands for
        switch (kind) {
            case 0:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$2$1$1$1.withSelected((UserSettings) value);
            case 1:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$2$1$1$1.withCleared((UserSettings) value);
            case 2:
                return DownloadsScreenKt.downloadItemKey((DownloadItem) value);
            case 3:
                return ProxySettingsScreenKt.proxyProfileKey((ProxyProfile) value);
            default:
                return SettingsScreenKt.subpageTransition((l.m_2) value);
        }
    }
}

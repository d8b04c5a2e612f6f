/*
 * One class serves three one-argument callbacks, and which constructor is used fixes kind. The
 * (List, UserSettings, c_2, f0_2) form gives kind 1, the (List, c_2, c_2, LanvotiaPalette) form
 * gives kind 0, and the (SearchEngine, a_2, UserSettings, c_2) form gives kind 2. invoke reads the
 * Object-typed items, current and extra slots back with the casts that match that constructor, so
 * each slot's meaning differs by kind.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import L2.a_2;
import L2.c_2;

import java.util.List;

import org.lanvotia.browser.domain.ProxyProfile;
import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;
import org.lanvotia.browser.ui.theme.LanvotiaPalette;

public final class SettingsDetailContent implements c_2 {
    public final int kind;
    public final Object items;
    public final c_2 onAction;
    public final Object current;
    public final Object extra;

    /**
     * Kind 1 instances expect a ProxyProfile rather than a t.r_2 at invoke time. That profile is
     * forwarded after the list, settings, callback and f0_2 to
     * ProxySettingsScreenKt.saveProxyProfile.
     */
    public SettingsDetailContent(List list, UserSettings userSettings, c_2 onAction, f0_2 state) {
        this.kind = 1;
        this.items = list;
        this.current = userSettings;
        this.onAction = onAction;
        this.extra = state;
    }

    public SettingsDetailContent(List list, c_2 onAction, c_2 onSecondary, LanvotiaPalette palette) {
        this.kind = 0;
        this.items = list;
        this.onAction = onAction;
        this.current = onSecondary;
        this.extra = palette;
    }

    /**
     * Here current holds the a_2 click action, and extra holds the UserSettings; kind 2 casts them
     * back in that arrangement.
     */
    public SettingsDetailContent(SearchEngine searchEngine, a_2 onClick, UserSettings userSettings, c_2 onAction) {
        this.kind = 2;
        this.items = searchEngine;
        this.current = onClick;
        this.extra = userSettings;
        this.onAction = onAction;
    }
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                t.r_2 scope = (t.r_2) value;
                return DownloadsScreenKt.buildDownloadList(
                        (List) items,
                        this.onAction,
                        (c_2) this.current,
                        (LanvotiaPalette) this.extra,
                        scope
                );
            }
            case 1: {
                ProxyProfile proxyProfile = (ProxyProfile) value;
                return ProxySettingsScreenKt.saveProxyProfile(
                        (List) items,
                        (UserSettings) this.current,
                        this.onAction,
                        (f0_2) this.extra,
                        proxyProfile
                );
            }
            default: {
                t.r_2 scope = (t.r_2) value;
                return SettingsScreenKt.buildSearchPageContent(
                        (SearchEngine) items,
                        (a_2) this.current,
                        (UserSettings) this.extra,
                        this.onAction,
                        scope
                );
            }
        }
    }
}

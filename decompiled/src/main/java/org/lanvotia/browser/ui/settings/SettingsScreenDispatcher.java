/*
 * A one-argument callback that receives a t.r_2 and builds one of three lists from six captured
 * slots, with kind choosing among the settings navigation list, the clear-data list and the
 * privacy page. The slots are typed Object and recast for each kind. The same field can therefore
 * hold a SettingsPage, an f0_2 or an a_2 depending on the case.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import L2.a_2;
import L2.c_2;

import java.util.List;

import org.lanvotia.browser.domain.ProxyProfile;
import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsScreenDispatcher implements c_2 {
    public final int kind;
    public final Object page;
    public final Object onNavigate;
    public final Object searchEngine;
    public final Object settings;
    public final Object items;
    public final Object proxyProfile;

    /**
     * A general form that takes kind explicitly. Its caller must pass slot objects of the types
     * the chosen kind casts to; kind 1, for example, needs six f0_2 values.
     */
    public SettingsScreenDispatcher(
            Object page,
            Object onNavigate,
            Object searchEngine,
            Object settings,
            Object items,
            Object proxyProfile,
            int kind
    ) {
        this.kind = kind;
        this.page = page;
        this.onNavigate = onNavigate;
        this.searchEngine = searchEngine;
        this.settings = settings;
        this.items = items;
        this.proxyProfile = proxyProfile;
    }

    /**
     * A typed form that always yields kind 2. Its parameter order differs from the field order,
     * and page and searchEngine both receive a_2 callbacks despite their names.
     */
    public SettingsScreenDispatcher(
            UserSettings settings,
            c_2 onNavigate,
            a_2 page,
            List items,
            ProxyProfile proxyProfile,
            a_2 searchEngine
    ) {
        this.kind = 2;
        this.settings = settings;
        this.onNavigate = onNavigate;
        this.page = page;
        this.items = items;
        this.proxyProfile = proxyProfile;
        this.searchEngine = searchEngine;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                t.r_2 scope = (t.r_2) value;
                return SettingsScreenKt.buildNavListContent(
                        (SettingsPage) this.page,
                        (c_2) onNavigate,
                        (SearchEngine) searchEngine,
                        (UserSettings) settings,
                        (List) items,
                        (ProxyProfile) proxyProfile,
                        scope
                );
            }
            case 1: {
                t.r_2 scope = (t.r_2) value;
                return ClearDataScreenKt.invokeClearDataListContent(
                        (f0_2) this.page,
                        (f0_2) onNavigate,
                        (f0_2) searchEngine,
                        (f0_2) settings,
                        (f0_2) items,
                        (f0_2) proxyProfile,
                        scope
                );
            }
            // Reached by kind 2, and by any kind other than 0 or 1 given to the general
            // constructor.
            default: {
                t.r_2 scope = (t.r_2) value;
                return SettingsScreenKt.buildPrivacyPageContent(
                        (UserSettings) this.settings,
                        (c_2) onNavigate,
                        (a_2) this.page,
                        (List) this.items,
                        (ProxyProfile) this.proxyProfile,
                        (a_2) this.searchEngine,
                        scope
                );
            }
        }
    }
}

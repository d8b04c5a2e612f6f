/*
 * Carries the arguments for one of four settings page functions and replays them on its
 * two-argument invoke, appending the received L.m_2 and unboxed int. Each of the four constructors
 * fixes kind from its parameter types: the one starting with SettingsPage gives 0, (UserSettings,
 * float, c_2, L2.e_2, L2.e_2) gives 1, the one with SearchEngine third gives 2, and (UserSettings,
 * c_2, float, a_2, a_2) gives 3. The page and searchEngine slots are typed Object and cast back
 * for each kind, so their names fit only some kinds.
 */
package org.lanvotia.browser.ui.settings;

import L2.a_2;
import L2.c_2;

import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsSectionContent implements L2.e_2 {
    public final int kind;
    public final UserSettings settings;
    public final float scale;
    public final c_2 onChange;
    /**
     * Holds a SettingsPage for kind 0, an L2.e_2 for kind 1, and an a_2 for kinds 2 and 3.
     */
    public final Object page;
    /**
     * Holds a SearchEngine for kinds 0 and 2, an L2.e_2 for kind 1, and an a_2 for kind 3.
     */
    public final Object searchEngine;
    public final int changedBits;

    public SettingsSectionContent(
            UserSettings settings,
            float scale,
            c_2 onChange,
            L2.e_2 page,
            L2.e_2 searchEngine,
            int changedBits
    ) {
        this.kind = 1;
        this.settings = settings;
        this.scale = scale;
        this.onChange = onChange;
        this.page = page;
        this.searchEngine = searchEngine;
        this.changedBits = changedBits;
    }

    /**
     * Differs from the kind 1 constructor in the order of the float and c_2 parameters and in
     * taking a_2 instead of L2.e_2 for the last two objects. The argument types therefore decide
     * which page gets built.
     */
    public SettingsSectionContent(
            UserSettings settings,
            c_2 onChange,
            float scale,
            a_2 page,
            a_2 searchEngine,
            int changedBits
    ) {
        this.kind = 3;
        this.settings = settings;
        this.onChange = onChange;
        this.scale = scale;
        this.page = page;
        this.searchEngine = searchEngine;
        this.changedBits = changedBits;
    }

    /**
     * Takes the SearchEngine third and only one a_2, which keeps this overload distinct from the
     * kind 3 one despite the shared leading parameters.
     */
    public SettingsSectionContent(
            UserSettings settings,
            c_2 onChange,
            SearchEngine searchEngine,
            float scale,
            a_2 page,
            int changedBits
    ) {
        this.kind = 2;
        this.settings = settings;
        this.onChange = onChange;
        this.searchEngine = searchEngine;
        this.scale = scale;
        this.page = page;
        this.changedBits = changedBits;
    }

    public SettingsSectionContent(
            SettingsPage page,
            UserSettings settings,
            SearchEngine searchEngine,
            float scale,
            c_2 onChange,
            int changedBits
    ) {
        this.kind = 0;
        this.page = page;
        this.settings = settings;
        this.searchEngine = searchEngine;
        this.scale = scale;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsScreenKt.invokeNavList(
                        (SettingsPage) this.page,
                        settings,
                        (SearchEngine) this.searchEngine,
                        scale,
                        onChange,
                        changedBits,
                        composer,
                        changed
                );
            }
            case 1: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                // Kind 1 passes scale straight after settings and before onChange. Kinds 2 and 3
                // put onChange second, and kind 0 places scale after searchEngine.
                return ProxySettingsScreenKt.invokeProxySettingsScreen(
                        settings,
                        scale,
                        onChange,
                        (L2.e_2) this.page,
                        (L2.e_2) this.searchEngine,
                        changedBits,
                        composer,
                        changed
                );
            }
            case 2: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsScreenKt.invokeSearchPage(
                        settings,
                        onChange,
                        (SearchEngine) this.searchEngine,
                        scale,
                        (a_2) this.page,
                        changedBits,
                        composer,
                        changed
                );
            }
            // Only kind 3 reaches this branch in practice, since the constructors set no other
            // value and kind is final.
            default: {
                L.m_2 composer = (L.m_2) first;
                int changed = (Integer) second;
                return SettingsScreenKt.invokePrivacyPage(
                        settings,
                        onChange,
                        scale,
                        (a_2) this.page,
                        (a_2) this.searchEngine,
                        changedBits,
                        composer,
                        changed
                );
            }
        }
    }
}

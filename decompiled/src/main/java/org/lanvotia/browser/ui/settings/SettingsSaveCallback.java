/*
 * A one-argument callback whose two slots change meaning with kind. For kind 0 the argument is a
 * UserSettings and is sent, with items as a List and value as a String, to updateProxySettings.
 * For any other kind the argument is a t.r_2, and items and value become the UserSettings and c_2
 * passed to buildHomePageContent.
 */
package org.lanvotia.browser.ui.settings;

import L2.c_2;

import java.util.List;

import org.lanvotia.browser.domain.UserSettings;

public final class SettingsSaveCallback implements c_2 {
    public final int kind;
    public final Object items;
    public final Object value;

    public SettingsSaveCallback(
            Object items,
            int kind,
            Object value
    ) {
        this.kind = kind;
        this.items = items;
        this.value = value;
    }
    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                UserSettings userSettings = (UserSettings) argument;
                return ProxySettingsScreenKt.updateProxySettings((List) items, (String) this.value, userSettings);
            }
        }
        t.r_2 scope = (t.r_2) argument;
        return SettingsScreenKt.buildHomePageContent((UserSettings) this.items, (c_2) this.value, scope);
    }
}

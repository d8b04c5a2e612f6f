/*
 * Applies a prepared rule list to settings. Kind 0 routes to withAddedRule and every other kind to
 * withRemovedRule, each given the stored ArrayList and the incoming UserSettings.
 */
package org.lanvotia.browser.ui.settings;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.lanvotia.browser.domain.UserSettings;

public final class SettingsListUpdater implements Function1 {

    public final int kind;
    /**
     * Held by reference, so the helper sees what the list holds at invoke time, not at
     * construction.
     */
    public final ArrayList list;

    public SettingsListUpdater(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object settings) {
        switch (kind) {
            case 0:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$7$1.withAddedRule(
                        list, (UserSettings) settings);
            default:
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$7$1.withRemovedRule(
                        list, (UserSettings) settings);
        }
    }
}

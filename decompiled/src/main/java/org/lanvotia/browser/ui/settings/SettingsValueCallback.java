/*
 * A one-argument callback that routes a new value into a captured f0_2 through one of fourteen
 * helpers chosen by kind. Kinds 0 to 3 unbox a Boolean for the clear-data checkboxes. Kinds 4 to 9
 * pass a String to the proxy editor fields or the proxy input. Kinds 10 and above pass a
 * SettingsPage to the settings screen's page handlers.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import L2.c_2;

public final class SettingsValueCallback implements c_2 {
    public final int kind;
    public final f0_2 state;

    public SettingsValueCallback(f0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // A null value throws NullPointerException on unboxing, and a non-Boolean throws
                // ClassCastException, both before the helper is called.
                boolean checked = (Boolean) value;
                return ClearDataScreenKt$ClearDataScreen$4$1$1$1.setNewsCacheChecked(this.state, checked);
            }
            case 1: {
                boolean checked = (Boolean) value;
                return ClearDataScreenKt$ClearDataScreen$4$1$1$1.setDownloadsChecked(this.state, checked);
            }
            case 2: {
                boolean checked = (Boolean) value;
                return ClearDataScreenKt$ClearDataScreen$4$1$1$1.setBookmarksChecked(this.state, checked);
            }
            case 3: {
                boolean checked = (Boolean) value;
                return ClearDataScreenKt$ClearDataScreen$4$1$1$1.setHistoryChecked(this.state, checked);
            }
            case 4: {
                // The cast accepts null as well as empty text, so either reaches the setter
                // unchanged.
                return ProxySettingsScreenKt$ProxyEditorSheet$1.setProfileName(this.state, (String) value);
            }
            case 5: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1.setHost(this.state, (String) value);
            }
            case 6: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1.setPort(this.state, (String) value);
            }
            case 7: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1.setUsername(this.state, (String) value);
            }
            case 8: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1.setPassword(this.state, (String) value);
            }
            case 9: {
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$7$1.updateInput(this.state, (String) value);
            }
            case 10: {
                return SettingsScreenKt$SettingsScreen$4$2.onPageSelected(this.state, (SettingsPage) value);
            }
            case 11: {
                return SettingsScreenKt$SettingsScreen$4$3.openPage(this.state, (SettingsPage) value);
            }
            case 12: {
                return SettingsScreenKt$SettingsScreen$4$4$2.selectPage(this.state, (SettingsPage) value);
            }
        }
        // Kind 13 and any value outside 0 to 12 call changePage, so an unknown kind acts as a page
        // change instead of failing.
        return SettingsScreenKt$SettingsScreen$4$4$2.changePage(this.state, (SettingsPage) value);
    }
}

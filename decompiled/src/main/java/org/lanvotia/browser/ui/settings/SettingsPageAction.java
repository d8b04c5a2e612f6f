/*
 * Maps a kind number to one of twenty no-argument actions, each given the same captured f0_2. This
 * lets one class cover the clear-data confirm steps, the proxy editor menu and input, and the
 * settings screen's sheets, option lists and pickers.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import L2.a_2;

public final class SettingsPageAction implements a_2 {
    public final int kind;
    public final f0_2 state;

    public SettingsPageAction(f0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // Kinds 5 to 8 and 9 to 12 each run language, theme, engine and max tabs in that order.
        // The dismiss group uses a different order: 16 is engine, 17 is language, 18 is theme, and
        // the fallthrough is max tabs.
        switch (kind) {
            case 0: {
                return ClearDataScreenKt$ClearDataScreen$3.dismissConfirm(state);
            }
            case 1: {
                return ClearDataScreenKt$ClearDataScreen$4$1$2.showConfirm(this.state);
            }
            case 2: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1$1$3.openMenu(this.state);
            }
            case 3: {
                return ProxySettingsScreenKt$ProxyEditorSheet$1$1$3.closeMenu(this.state);
            }
            case 4: {
                return ProxySettingsScreenKt$ProxySettingsScreen$1$1$7$1.clearInput(this.state);
            }
            case 5: {
                return SettingsScreenKt$SettingsScreen$4$3.openLanguageSheet(this.state);
            }
            case 6: {
                return SettingsScreenKt$SettingsScreen$4$3.openThemeSheet(this.state);
            }
            case 7: {
                return SettingsScreenKt$SettingsScreen$4$3.openEngineSheet(this.state);
            }
            case 8: {
                return SettingsScreenKt$SettingsScreen$4$3.openMaxTabsSheet(this.state);
            }
            case 9: {
                return SettingsScreenKt$SettingsScreen$4$4$2.showLanguageOptions(this.state);
            }
            case 10: {
                return SettingsScreenKt$SettingsScreen$4$4$2.showThemeOptions(this.state);
            }
            case 11: {
                return SettingsScreenKt$SettingsScreen$4$4$2.showEngineOptions(this.state);
            }
            case 12: {
                return SettingsScreenKt$SettingsScreen$4$4$2.showMaxTabsOptions(this.state);
            }
            case 13: {
                return ClearDataScreenKt.invokeDismissConfirm(this.state);
            }
            case 14: {
                return ProxySettingsScreenKt.closeProxyEditor(this.state);
            }
            case 15: {
                return ProxySettingsScreenKt.closeProxyDialog(this.state);
            }
            case 16: {
                return SettingsScreenKt.dismissEnginePicker(this.state);
            }
            case 17: {
                return SettingsScreenKt.dismissLanguagePicker(this.state);
            }
            case 18: {
                return SettingsScreenKt.dismissThemePicker(this.state);
            }
        }
        // Kind 19 and any value outside 0 to 18 fall through to dismissMaxTabsPicker, so a wrong
        // kind dismisses that picker instead of failing.
        return SettingsScreenKt.dismissMaxTabsPicker(this.state);
    }
}

/*
 * Runs one of four no-argument back or navigation actions, each given the same captured
 * LanvotiaWindowLayout and f0_2. Kind 0 goes to navigateToParentPage, 1 to goBack, 2 to
 * onNavigateBack, and anything else to onSubpageBack.
 */
package org.lanvotia.browser.ui.settings;

import L.f0_2;

import L2.a_2;

import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout;

public final class SettingsRowAction implements a_2 {
    public final int kind;
    public final LanvotiaWindowLayout layout;
    public final f0_2 state;

    public SettingsRowAction(LanvotiaWindowLayout layout, f0_2 state, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return SettingsScreenKt$SettingsScreen$4$3.navigateToParentPage(this.layout, this.state);
            }
            case 1: {
                return SettingsScreenKt$SettingsScreen$4$4$2.goBack(this.layout, this.state);
            }
            case 2: {
                return SettingsScreenKt.onNavigateBack(this.layout, this.state);
            }
            // Kind 3 and any unexpected value end here.
            default: {
                return SettingsScreenKt.onSubpageBack(this.layout, this.state);
            }
        }
    }
}

/*
 * One-argument callback that either sets a sheet's open flag on a captured f0_2 value or applies a
 * captured SearchEngine to incoming UserSettings.
 */
package org.lanvotia.browser.ui;

import L.f0_2;

import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;

public final class PreferenceCallback1 implements L2.c_2 {
    public final int switchId;
    public final Object captured;

    public PreferenceCallback1(int n, Object object) {
        this.switchId = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Ids 0 and 1 unbox the argument as Boolean for the services sheet and the settings sheet,
        // so a null argument throws NullPointerException. Other ids treat captured as a
        // SearchEngine.
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3.applySearchEngine((SearchEngine)this.captured, (UserSettings)object);
            }
            case 0: {
                boolean open = (Boolean)object;
                return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$setServicesSheetOpen((f0_2)this.captured, open);
            }
            case 1: 
        }
        boolean open = (Boolean)object;
        return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$setSettingsSheetOpen((f0_2)this.captured, open);
    }
}

/*
 * Zero-argument action that casts its single stored object according to kind. It becomes a d0_2
 * for incrementVoiceTrigger (kind 0) or resetVoiceState (kind 1), and a z_2 for isNearEnd
 * otherwise.
 */
package org.lanvotia.browser.ui.home;

import L.d0_2;

import t.z_2;

public final class HomeSupplierFunction implements L2.a_2 {
    public final int kind;
    public final Object obj;

    public HomeSupplierFunction(int kind, Object obj) {
       this.kind = kind;
       this.obj = obj;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HomeScreenKt$HomeScreen$5$1$1$1$1.incrementVoiceTrigger((d0_2) obj);
            case 1:
                return HomeScreenKt.resetVoiceState((d0_2) obj);
            default:
                // Any kind other than 0 or 1 lands here, including negative values.
                return HomeScreenKt$HomeScreen$2$1.isNearEnd((z_2) obj);
        }
    }
}

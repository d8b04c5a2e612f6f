/*
 * Zero-argument action over a stored callback. Kind 0 hands the callback to openServicesSheet and
 * every other kind to HomeScreenKt.hideServicesSheet, returning that call's result.
 */
package org.lanvotia.browser.ui.home;

import L2.c_2;

public final class HomeProviderFunction implements L2.a_2 {
    public final int kind;
    public final c_2 callback;

    public HomeProviderFunction(int kind, c_2 callback) {
       this.kind = kind;
       this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HomeScreenKt$HomeScreen$5$1$1$2$1$1.openServicesSheet(callback);
            default:
                return HomeScreenKt.hideServicesSheet(callback);
        }
    }
}

/*
 * Wraps one of two call targets as a two-argument function object. The constructor that ran fixes
 * switchId, and with it the target. The captured reference and both ints are passed on unchanged,
 * together with the call's own two arguments.
 */
package org.lanvotia.browser.ui;

import L.m_2;

import org.lanvotia.browser.ui.settings.SettingsScreenKt;

public final class AppScreenLambda implements L2.e_2 {
    public final int switchId;
    public final Object capturedRef;
    public final int intArg;
    public final int intArg2;

    public AppScreenLambda(MainViewModel mainViewModel, int intArg, int intArg2) {
        this.switchId = 0;
        this.capturedRef = mainViewModel;
        this.intArg = intArg;
        this.intArg2 = intArg2;
    }

    /**
     * Argument order differs from the first constructor: the int comes first and the callback
     * second.
     */
    public AppScreenLambda(int intArg, L2.a_2 callback, int intArg2) {
        this.switchId = 1;
        this.intArg = intArg;
        this.capturedRef = callback;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // switchId 0 runs recomposeApp with capturedRef cast to MainViewModel. Any other value,
        // here only 1, runs invoke$InvokeMaxTabsRow with it cast to L2.a_2, and a mismatched cast
        // throws ClassCastException.
        switch (this.switchId) {
            default: {
                return SettingsScreenKt.invoke$InvokeMaxTabsRow(this.intArg, (L2.a_2)this.capturedRef, this.intArg2, (m_2)object, (Integer)object2);
            }
            case 0: {
                return LanvotiaAppKt.recomposeApp((MainViewModel)this.capturedRef, this.intArg, this.intArg2, (m_2)object, (Integer)object2);
            }
        }
    }
}

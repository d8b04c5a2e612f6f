/*
 * Zero-argument function object that either builds omnibox state from a Context or submits omnibox
 * text through a MainViewModel, depending on switchId. The same b1_2 value goes to either target.
 */
package org.lanvotia.browser.ui;

import L.b1_2;

import android.content.Context;

public final class ContextLambda0 implements L2.a_2 {
    public final int switchId;
    public final b1_2 callback;
    public final Object captured;

    public ContextLambda0(Object object, b1_2 state, int n) {
        this.switchId = n;
        this.captured = object;
        this.callback = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches createOmniboxState, by falling out of the switch; every other id takes
        // the default branch.
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$submitOmniboxText((MainViewModel)this.captured, this.callback);
            }
            case 0: 
        }
        return LanvotiaAppKt$LanvotiaApp$3.createOmniboxState((Context)this.captured, this.callback);
    }
}

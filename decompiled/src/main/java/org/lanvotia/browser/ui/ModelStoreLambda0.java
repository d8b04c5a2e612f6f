/*
 * Zero-argument action holding a MainViewModel and an f0_2 value; both are passed to whichever
 * handler switchId selects.
 */
package org.lanvotia.browser.ui;

import L.f0_2;

public final class ModelStoreLambda0 implements L2.a_2 {
    public final int switchId;
    public final f0_2 store;
    public final MainViewModel model;

    public ModelStoreLambda0(MainViewModel mainViewModel, f0_2 state, int n) {
        this.switchId = n;
        this.model = mainViewModel;
        this.store = state;
    }

    @Override
    public final Object invoke() {
        // 0 runs onServicesDismiss by falling out of the switch; every other id runs
        // openSelectedArticle.
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1.invoke$openSelectedArticle(this.model, this.store);
            }
            case 0: 
        }
        return LanvotiaAppKt$LanvotiaApp$3.invoke$onServicesDismiss(this.model, this.store);
    }
}

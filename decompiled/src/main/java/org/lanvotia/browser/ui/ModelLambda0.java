/*
 * Zero-argument action bound to a MainViewModel. switchId picks which screen action runs, and that
 * action's result is returned as is.
 */
package org.lanvotia.browser.ui;

public final class ModelLambda0 implements L2.a_2 {
    public final int switchId;
    public final MainViewModel model;

    public ModelLambda0(MainViewModel mainViewModel, int n) {
        this.switchId = n;
        this.model = mainViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 map to resetSession, newTab, openHistory and toggleIncognito, and 4 falls
        // through to reloadPages. Any other id, such as 5 or -1, runs refreshHome.
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$refreshHome(this.model);
            }
            case 0: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$resetSession(this.model);
            }
            case 1: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$newTab(this.model);
            }
            case 2: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$openHistory(this.model);
            }
            case 3: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$toggleIncognito(this.model);
            }
            case 4: 
        }
        return LanvotiaAppKt$LanvotiaApp$3.invoke$reloadPages(this.model);
    }
}

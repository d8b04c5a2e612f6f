/*
 * Zero-argument action over one captured f0_2 value, shared by the sheet, fullscreen, back and
 * omnibox handlers and a render call.
 */
package org.lanvotia.browser.ui;

import L.f0_2;

public final class StoreLambda0 implements L2.a_2 {
    public final int switchId;
    public final f0_2 store;

    public StoreLambda0(f0_2 state, int n) {
        this.switchId = n;
        this.store = state;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 toggle the services sheet, exit fullscreen and handle browser back, and 3
        // falls through to hideOmnibox. Anything else calls render.
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1.render(this.store);
            }
            case 0: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$toggleServicesSheet(this.store);
            }
            case 1: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$onFullscreenExit(this.store);
            }
            case 2: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$onBrowserBack(this.store);
            }
            case 3: 
        }
        return LanvotiaAppKt$LanvotiaApp$3.invoke$hideOmnibox(this.store);
    }
}

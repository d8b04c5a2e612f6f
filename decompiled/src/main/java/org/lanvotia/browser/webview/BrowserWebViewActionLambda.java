/*
 * Turns one f0_2 state and a kind into a no-argument action on that state: kind 0 calls
 * clearAddressText, 1 calls setFindBarShown, 2 calls hideFindBar, 3 calls resetFindQuery, and any
 * other value calls setAddressFocused.
 */
package org.lanvotia.browser.webview;

import L.f0_2;

public final class BrowserWebViewActionLambda implements L2.a_2 {
    public final int kind;
    public final f0_2 state;

    public BrowserWebViewActionLambda(f0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrowserWebViewScreenKt.clearAddressText(this.state);
            case 1:
                return BrowserWebViewScreenKt.setFindBarShown(this.state);
            case 2:
                return BrowserWebViewScreenKt.hideFindBar(this.state);
            case 3:
                return BrowserWebViewScreenKt.resetFindQuery(this.state);
            default:
                return BrowserWebViewScreenKt.setAddressFocused(this.state);
        }
    }
}

/*
 * Zero-argument callback that pairs a target with an action and passes both to one of three screen
 * helpers, chosen by kind.
 */
package org.lanvotia.browser.webview;

import L.f0_2;

import android.webkit.WebView;

public final class ViewCombinerLambda implements L2.a_2 {
    public final int kind;
    public final Object target;
    public final Object action;

    /**
     * This shorthand fixes kind at 1, which is the showMenuAndInvoke branch, and takes action
     * before target, unlike the general constructor.
     */
    public ViewCombinerLambda(L2.a_2 action, final f0_2 target) {
        this.kind = 1;
        this.action = action;
        this.target = target;
    }

    public ViewCombinerLambda(Object target, int kind, Object action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserWebViewScreenKt$BrowserWebViewScreen$16$1$2.applyPendingText((f0_2) target, (f0_2) action);
            case 1:
                return BrowserWebViewScreenKt.showMenuAndInvoke((L2.a_2) action, (f0_2) target);
            // Kinds other than 0 and 1 need target to be a WebView and action an a_2.
            default:
                return BrowserWebViewScreenKt.goBackOrDismiss((WebView) target, (L2.a_2) action);
        }

    }
}

/*
 * Zero-argument callback that captures a fullscreen handler, a WebView, an action and four f0_2
 * values. Each time it runs it passes them unchanged to handleBackPress and returns that result as
 * is.
 */
package org.lanvotia.browser.webview;

import L.f0_2;

import android.webkit.WebView;

public final class WebViewInvokeLambda implements L2.a_2 {
    public final WebFullscreenHandler fullscreenHandler;
    public final WebView webView;
    public final L2.a_2 action;
    public final f0_2 findBarState;
    public final f0_2 findQueryState;
    public final f0_2 findVisibleState;
    public final f0_2 addressFocusState;

    public WebViewInvokeLambda(final WebFullscreenHandler fullscreenHandler, final WebView webView,
                               final L2.a_2 action, final f0_2 findBarState, final f0_2 findQueryState,
                               final f0_2 findVisibleState, final f0_2 addressFocusState) {
        this.fullscreenHandler = fullscreenHandler;
        this.webView = webView;
        this.action = action;
        this.findBarState = findBarState;
        this.findQueryState = findQueryState;
        this.findVisibleState = findVisibleState;
        this.addressFocusState = addressFocusState;
    }

    @Override
    public Object invoke() {
        // With no argument, everything handleBackPress gets comes from the seven fields fixed at
        // construction; to change what it sees, a new instance must be built.
        return BrowserWebViewScreenKt.handleBackPress(fullscreenHandler, webView, action, findBarState, findQueryState, findVisibleState, addressFocusState);
    }
}

/*
 * Binds a url, a WebView, a handler and three f0_2 values, and on each call passes them with the
 * incoming Q_2 to submitAddressAction, returning its result.
 */
package org.lanvotia.browser.webview;

import L.f0_2;

import android.webkit.WebView;

import z.Q_2;

public final class WebViewFilterLambda implements L2.c_2 {
    public final String url;
    public final WebView webView;
    public final L2.c_2 handler;
    public final f0_2 textState;
    public final f0_2 focusState;
    public final f0_2 visibleState;

    public WebViewFilterLambda(final String url, final WebView webView, final L2.c_2 handler,
                               final f0_2 textState, final f0_2 focusState, final f0_2 visibleState) {
        this.url = url;
        this.webView = webView;
        this.handler = handler;
        this.textState = textState;
        this.focusState = focusState;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast runs before the call, so an argument of the wrong type throws here and not
        // inside submitAddressAction.
        final Q_2 pointerInputScope = (Q_2) obj;
        return BrowserWebViewScreenKt.submitAddressAction(url, webView, handler, textState, focusState, visibleState, pointerInputScope);
    }
}

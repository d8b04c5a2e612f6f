/*
 * Zero-argument callback bound to one WebView that calls navigateBack for kind 0, navigateForward
 * for kind 1 or reloadWebView for any other kind on it, and returns that helper's result.
 */
package org.lanvotia.browser.webview;

import android.webkit.WebView;

public final class ViewSupplier implements L2.a_2 {
    public final int kind;
    public final WebView view;

    /**
     * The view comes before kind here, while DispatchLambda takes kind first.
     */
    public ViewSupplier(final WebView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserWebViewScreenKt$BrowserWebViewScreen$16$1$2.navigateBack(view);
            case 1:
                return BrowserWebViewScreenKt$BrowserWebViewScreen$16$1$2.navigateForward(view);
            default:
                return BrowserWebViewScreenKt.reloadWebView(view);
        }
    }
}

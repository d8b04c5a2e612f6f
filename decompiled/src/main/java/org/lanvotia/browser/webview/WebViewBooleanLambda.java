/*
 * Captures a WebView, three flags and an AtomicBoolean, and on each call passes them with the
 * incoming J_2 to webViewSettingsEffect, returning its result.
 */
package org.lanvotia.browser.webview;

import L.J_2;

import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WebViewBooleanLambda implements L2.c_2 {
    public final WebView webView;
    public final boolean firstSetting;
    public final boolean secondSetting;
    public final boolean thirdSetting;
    /**
     * This is the caller's own AtomicBoolean, not a copy, so every holder sees any update made
     * through it.
     */
    public final AtomicBoolean pending;

    public WebViewBooleanLambda(final WebView webView, final boolean firstSetting, final boolean secondSetting,
                                final boolean thirdSetting, final AtomicBoolean pending) {
        this.webView = webView;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-J_2 argument fails this cast with ClassCastException, while null passes through.
        final J_2 eff = (J_2) obj;
        return BrowserWebViewScreenKt.webViewSettingsEffect(webView, firstSetting, secondSetting, thirdSetting, pending, eff);
    }
}

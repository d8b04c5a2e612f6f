/*
 * Pairs a WebView with an H1.m_2 holder in final fields under j_2, and adds no behaviour of its
 * own.
 */
package org.lanvotia.browser.webview;

import H1.j_2;
import H1.m_2;

import android.webkit.WebView;

public final class WebViewHolder implements j_2 {
    public final WebView webView;
    public final m_2 holder;

    public WebViewHolder(WebView webView, m_2 holder) {
        this.webView = webView;
        this.holder = holder;
    }
}

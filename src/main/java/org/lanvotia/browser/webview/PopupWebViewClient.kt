/*
 * Handles navigations in a popup WebView. An http(s) URL is loaded into the main webView if
 * webViewAlive is still true, and the popup is then stopped and destroyed. Any other URL is left
 * for the popup to handle.
 */
package org.lanvotia.browser.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Client of a popup window: opens http(s) navigations in the main WebView and closes the popup.
 */
class PopupWebViewClient(
    private val webViewAlive: AtomicBoolean,
    private val webView: WebView,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val urlString: String? = request?.url?.toString()
        if (urlString != null && (urlString.startsWith("http://") || urlString.startsWith("https://"))) {
            if (webViewAlive.get()) {
                webView.loadUrl(urlString)
            }
            // The popup is torn down even when the main view is no longer alive, and returning
            // true stops it from loading the URL itself.
            view?.stopLoading()
            view?.destroy()
            return true
        }
        return false
    }
}

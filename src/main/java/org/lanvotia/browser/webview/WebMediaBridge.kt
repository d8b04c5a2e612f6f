package org.lanvotia.browser.webview

import android.webkit.JavascriptInterface

class WebMediaBridge(private val onMediaLongPress: (String) -> Unit) {
    @JavascriptInterface
    fun onLongPress(url: String) {
        // Only http and https URLs reach the callback; other schemes are dropped silently.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            onMediaLongPress(url)
        }
    }
}

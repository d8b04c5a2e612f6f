package org.lanvotia.browser.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class WebScrollBridge(private val onDirection: (ScrollDirection) -> Unit) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onScroll(direction: Int) {
        // 1 means down, -1 up and 0 top. Any other value is ignored.
        val scrollDir = when (direction) {
            1 -> ScrollDirection.Down
            -1 -> ScrollDirection.Up
            0 -> ScrollDirection.Top
            else -> return
        }
        // JavascriptInterface methods run on a WebView background thread, so the callback is
        // posted to the main thread.
        mainHandler.post { onDirection(scrollDir) }
    }
}

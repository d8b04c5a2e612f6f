/*
 * Turns scroll reports from the injected script into `ScrollDirection` events on the main thread.
 * The script calls a global named `LanvotiaScroll`, so this bridge must be exposed under that
 * name.
 */
package org.lanvotia.browser.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class WebScrollBridge(private val onDirection: (ScrollDirection) -> Unit) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onScroll(direction: Int) {
        // Only the codes 1, -1 and 0 are mapped. Any other number is dropped without a callback.
        val scrollDir = when (direction) {
            1 -> ScrollDirection.Down
            -1 -> ScrollDirection.Up
            0 -> ScrollDirection.Top
            else -> return
        }
        // `JavascriptInterface` calls arrive on a WebView background thread. Posting the callback
        // to the main looper lets `onDirection` change UI state.
        mainHandler.post { onDirection(scrollDir) }
    }
}

/**
 * A window flag stops a second install. Any position of 12px or less reports Top (0), before the
 * change is checked. Otherwise a change above 8px reports Down (1), below -8px reports Up (-1),
 * and smaller moves report nothing. For example, with lastY at 100, moving to 105 gives nothing
 * and moving to 120 gives Down. The listener in the capture phase on document also catches scroll
 * events from inner elements, but `notify` always reads the page's own scroll position.
 */
const val SCROLL_LISTENER_JS = "\n(function() {\n  if (window.__lanvotiaScrollBound) return;\n  window.__lanvotiaScrollBound = true;\n  var lastY = window.scrollY || document.documentElement.scrollTop || 0;\n  function notify() {\n    var y = window.scrollY || document.documentElement.scrollTop || 0;\n    var delta = y - lastY;\n    lastY = y;\n    if (y <= 12) { LanvotiaScroll.onScroll(0); return; }\n    if (delta > 8) LanvotiaScroll.onScroll(1);\n    else if (delta < -8) LanvotiaScroll.onScroll(-1);\n  }\n  window.addEventListener('scroll', notify, { passive: true });\n  document.addEventListener('scroll', notify, { passive: true, capture: true });\n})();\n"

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

/**
 * Re-injecting this script has no extra effect. The window flag stops a second install, and
 * the per-element flag stops duplicate listeners when the observer rescans the whole document
 * after each DOM change. Only URLs starting with "http" (so also https) reach
 * LanvotiaMedia.onLongPress and suppress the page menu; data: or blob: URLs keep the default
 * menu. A source element counts only inside a video element, and the listener runs in the
 * capture phase.
 */
const val MEDIA_LONG_PRESS_JS = "\n(function() {\n  if (window.__lanvotiaMediaHook) return;\n  window.__lanvotiaMediaHook = true;\n  function bind(el) {\n    if (!el || el.__lanvotiaBound) return;\n    el.__lanvotiaBound = true;\n    el.addEventListener('contextmenu', function(e) {\n      var t = e.target;\n      var url = null;\n      if (t && t.tagName === 'VIDEO') {\n        url = t.currentSrc || t.src;\n      } else if (t && t.tagName === 'IMG') {\n        url = t.src;\n      } else if (t && t.tagName === 'SOURCE' && t.parentElement && t.parentElement.tagName === 'VIDEO') {\n        url = t.src;\n      }\n      if (url && url.indexOf('http') === 0) {\n        e.preventDefault();\n        LanvotiaMedia.onLongPress(url);\n      }\n    }, true);\n  }\n  function scan() {\n    document.querySelectorAll('video,img,source').forEach(bind);\n  }\n  scan();\n  new MutationObserver(scan).observe(document.documentElement, { childList: true, subtree: true });\n})();\n"

package org.lanvotia.browser.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import org.lanvotia.browser.domain.ProxyMatcher
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Client of the browser WebView: reports progress and navigation state, injects the page scripts
 * and serves matching requests through the proxy.
 */
class BrowserWebViewClient(
    private val pageUrlRef: AtomicReference<String>,
    private val onShouldUseProxyLatest: State<(@ParameterName(name = "host") String?, @ParameterName(name = "pageHost") String?) -> Boolean>,
    private val onLoadProxiedLatest: State<(@ParameterName(name = "url") String, @ParameterName(name = "headers") Map<String, String>) -> WebResourceResponse?>,
    private val url: String,
    private val onProgressLatest: State<(@ParameterName(name = "progress") Int) -> Unit>,
    private val currentUrl: MutableState<String>,
    private val webViewAlive: AtomicBoolean,
    private val previewCaptureRunnable: Runnable,
    private val onPageUpdatedLatest: State<(@ParameterName(name = "url") String, @ParameterName(name = "title") String, @ParameterName(name = "canGoBack") Boolean, @ParameterName(name = "canGoForward") Boolean) -> Unit>,
    private val blockCopyLatest: State<Boolean>,
    private val darkThemeLatest: State<Boolean>,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        // Once webViewAlive is false, late finish callbacks return before touching state or the
        // view.
        if (!webViewAlive.get()) {
            return
        }
        onProgressLatest.value.invoke(100)
        // A null url falls back to the URL stored by onPageStarted or an earlier finish.
        val finalUrl = url ?: pageUrlRef.get()
        currentUrl.value = finalUrl
        pageUrlRef.set(finalUrl)
        // A null or blank title is replaced by the URL.
        val pageTitle = view?.title?.takeIf { it.isNotBlank() } ?: finalUrl
        // Any exception from canGoBack or canGoForward is reported as false rather than aborting
        // the update.
        val canGoBack = runCatching { view != null && view.canGoBack() }.getOrDefault(false)
        val canGoForward = runCatching { view != null && view.canGoForward() }.getOrDefault(false)
        onPageUpdatedLatest.value.invoke(finalUrl, pageTitle, canGoBack, canGoForward)
        // Each script sets a window flag and returns if it is already set, so repeated finishes on
        // one document bind listeners once. This one sends 0 within 12 px of the top, 1 for a
        // downward step over 8 px and -1 for an upward one. Example: scrolling from 100 to 105
        // sends nothing, from 100 to 120 sends 1.
        view?.evaluateJavascript(
            "\n(function() {\n  if (window.__lanvotiaScrollBound) return;\n  window.__lanvotiaScrollBound = true;\n  var lastY = window.scrollY || document.documentElement.scrollTop || 0;\n  function notify() {\n    var y = window.scrollY || document.documentElement.scrollTop || 0;\n    var delta = y - lastY;\n    lastY = y;\n    if (y <= 12) { LanvotiaScroll.onScroll(0); return; }\n    if (delta > 8) LanvotiaScroll.onScroll(1);\n    else if (delta < -8) LanvotiaScroll.onScroll(-1);\n  }\n  window.addEventListener('scroll', notify, { passive: true });\n  document.addEventListener('scroll', notify, { passive: true, capture: true });\n})();\n",
            null,
        )
        // A capturing contextmenu listener is bound to every video, img and source element, with a
        // rescan on each DOM mutation. Only URLs starting with "http" are reported, and only then
        // is the default menu suppressed.
        view?.evaluateJavascript(
            "\n(function() {\n  if (window.__lanvotiaMediaHook) return;\n  window.__lanvotiaMediaHook = true;\n  function bind(el) {\n    if (!el || el.__lanvotiaBound) return;\n    el.__lanvotiaBound = true;\n    el.addEventListener('contextmenu', function(e) {\n      var t = e.target;\n      var url = null;\n      if (t && t.tagName === 'VIDEO') {\n        url = t.currentSrc || t.src;\n      } else if (t && t.tagName === 'IMG') {\n        url = t.src;\n      } else if (t && t.tagName === 'SOURCE' && t.parentElement && t.parentElement.tagName === 'VIDEO') {\n        url = t.src;\n      }\n      if (url && url.indexOf('http') === 0) {\n        e.preventDefault();\n        LanvotiaMedia.onLongPress(url);\n      }\n    }, true);\n  }\n  function scan() {\n    document.querySelectorAll('video,img,source').forEach(bind);\n  }\n  scan();\n  new MutationObserver(scan).observe(document.documentElement, { childList: true, subtree: true });\n})();\n",
            null,
        )
        // Blocking is added only while blockCopyLatest is true. Nothing here removes it from a
        // page that already has it.
        if (blockCopyLatest.value && view != null) {
            view.evaluateJavascript(
                "\n(function() {\n  if (window.__lanvotiaCopyBlocked) return;\n  window.__lanvotiaCopyBlocked = true;\n  function prevent(e) { e.preventDefault(); e.stopPropagation(); }\n  ['copy','cut','contextmenu','selectstart'].forEach(function(name) {\n    document.addEventListener(name, prevent, true);\n  });\n  var style = document.createElement('style');\n  style.textContent = '*:not(input):not(textarea){-webkit-user-select:none !important;user-select:none !important;-webkit-touch-callout:none !important;}';\n  document.documentElement.appendChild(style);\n})();\n",
                null,
            )
        }
        view?.let { webView ->
            WebViewHelper.applyPreferredColorScheme(webView, darkThemeLatest.value)
        }
        // A pending capture is cancelled and rescheduled 400 ms later, so several quick finishes
        // lead to one capture.
        view?.removeCallbacks(previewCaptureRunnable)
        view?.postDelayed(previewCaptureRunnable, 400L)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        // Progress starts at 15 so the indicator shows at once. onPageFinished sets 100.
        onProgressLatest.value.invoke(15)
        // A null url falls back to the URL given to the constructor.
        val resolvedUrl = url ?: this.url
        currentUrl.value = resolvedUrl
        pageUrlRef.set(resolvedUrl)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        return try {
            // Only GET requests with http or https URLs are considered. Everything else returns
            // null and WebView loads it itself.
            if (request.method != "GET") {
                return null
            }
            val url = request.url
            val uri: String? = if (url != null) url.toString() else null
            if (uri == null) {
                null
            } else if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                null
            } else {
                val host = request.url.host
                // pageHost comes from the URL last stored by onPageStarted or onPageFinished.
                val pageHost = ProxyMatcher.hostFromUrl(pageUrlRef.get())
                if (!onShouldUseProxyLatest.value.invoke(host, pageHost)) {
                    null
                } else {
                    // A null result from the proxy loader also lets WebView load the request
                    // itself.
                    onLoadProxiedLatest.value.invoke(uri, request.requestHeaders)
                }
            }
        } catch (ignored: Exception) {
            // Any exception, including one from the callbacks, returns null rather than failing
            // the request.
            null
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val url = request?.url
        val urlString: String? = if (url != null) url.toString() else null
        // true stops WebView from loading non-http(s) schemes. http, https and a null URL load
        // normally.
        return urlString != null && !urlString.startsWith("http://") && !urlString.startsWith("https://")
    }
}

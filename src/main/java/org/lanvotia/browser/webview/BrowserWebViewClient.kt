/*
 * Drives the main WebView's page lifecycle. onPageStarted sets progress to 15 and records the URL.
 * onPageFinished sets progress to 100, publishes the URL, title and back/forward state, runs the
 * page scripts and schedules a preview capture. Callbacks and flags are read from State holders at
 * call time, so the latest values are used without recreating the client. pageUrlRef is shared
 * with shouldInterceptRequest, which WebView calls off the main thread; it compares each request's
 * host with the page host before handing a GET to the proxy loader.
 */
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
    private val onShouldUseProxyLatest: State<(host: String?, pageHost: String?) -> Boolean>,
    private val onLoadProxiedLatest: State<(url: String, headers: Map<String, String>) -> WebResourceResponse?>,
    private val url: String,
    private val onProgressLatest: State<(progress: Int) -> Unit>,
    private val currentUrl: MutableState<String>,
    private val webViewAlive: AtomicBoolean,
    private val previewCaptureRunnable: Runnable,
    private val onPageUpdatedLatest: State<(url: String, title: String, canGoBack: Boolean, canGoForward: Boolean) -> Unit>,
    private val blockCopyLatest: State<Boolean>,
    private val darkThemeLatest: State<Boolean>,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        // When webViewAlive is false, the event is ignored entirely: there are no progress or
        // state updates, no scripts and no capture.
        if (!webViewAlive.get()) {
            return
        }
        onProgressLatest.value(100)
        // A null url falls back to the last value in pageUrlRef, such as the one onPageStarted
        // recorded.
        val finalUrl = url ?: pageUrlRef.get()
        currentUrl.value = finalUrl
        pageUrlRef.set(finalUrl)
        // A missing or blank title is replaced by the URL, so a page without a title reports its
        // address instead.
        val pageTitle = view?.title?.takeIf { it.isNotBlank() } ?: finalUrl
        // Any exception from canGoBack or canGoForward is treated as false.
        val canGoBack = runCatching { view != null && view.canGoBack() }.getOrDefault(false)
        val canGoForward = runCatching { view != null && view.canGoForward() }.getOrDefault(false)
        onPageUpdatedLatest.value(finalUrl, pageTitle, canGoBack, canGoForward)
        view?.evaluateJavascript(
            SCROLL_LISTENER_JS,
            null,
        )
        view?.evaluateJavascript(
            MEDIA_LONG_PRESS_JS,
            null,
        )
        // The copy-blocking script is injected only if the flag is on when the page finishes
        // loading.
        if (blockCopyLatest.value && view != null) {
            view.evaluateJavascript(
                BLOCK_COPY_JS,
                null,
            )
        }
        view?.let { webView ->
            WebViewHelper.applyPreferredColorScheme(webView, darkThemeLatest.value)
        }
        // Removing the callback before posting keeps only one capture pending, so a second finish
        // within 400 ms restarts the delay instead of queuing another capture.
        view?.removeCallbacks(previewCaptureRunnable)
        view?.postDelayed(previewCaptureRunnable, 400L)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        onProgressLatest.value(15)
        // Falls back to the constructor's url when the callback gives null.
        val resolvedUrl = url ?: this.url
        currentUrl.value = resolvedUrl
        pageUrlRef.set(resolvedUrl)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        return try {
            // Only GET requests can be proxied. Returning null for other methods, and for any
            // exception below, lets WebView load the request itself.
            if (request.method != "GET") {
                return null
            }
            val uri: String? = request.url?.toString()
            if (uri == null) {
                null
            } else if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                null
            } else {
                val host = request.url.host
                // The page host comes from pageUrlRef, so the proxy decision can depend on which
                // page made the request.
                val pageHost = ProxyMatcher.hostFromUrl(pageUrlRef.get())
                if (!onShouldUseProxyLatest.value(host, pageHost)) {
                    null
                } else {
                    onLoadProxiedLatest.value(uri, request.requestHeaders)
                }
            }
        } catch (ignored: Exception) {
            null
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val urlString: String? = request?.url?.toString()
        // Returns true, so WebView does not load it, for any non-null URL that is not http or
        // https. Such a URL is not opened anywhere else by this method.
        return urlString != null && !urlString.startsWith("http://") && !urlString.startsWith("https://")
    }
}

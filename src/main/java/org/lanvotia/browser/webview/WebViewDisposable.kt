/*
 * Tears down the page's WebView when its Compose effect is disposed, releasing fullscreen and
 * file-chooser state before the view itself.
 */
package org.lanvotia.browser.webview

import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean

internal class WebViewDisposable(
    private val webViewAlive: AtomicBoolean,
    private val fullscreenHandler: WebFullscreenHandler?,
    private val webView: WebView,
    private val previewCaptureRunnable: Runnable,
    private val disposableEffectScope: DisposableEffectScope,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
) : DisposableEffectResult {

    override fun dispose() {
        // Cleared first so anything sharing the flag, such as pop-up clients, sees the view as
        // gone.
        webViewAlive.set(false)
        fullscreenHandler?.destroy()
        filePathCallback.value?.onReceiveValue(null)
        filePathCallback.value = null
        // Keeps a queued preview capture from running on a destroyed view.
        webView.removeCallbacks(previewCaptureRunnable)
        // Teardown failures are ignored.
        runCatching {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }
}

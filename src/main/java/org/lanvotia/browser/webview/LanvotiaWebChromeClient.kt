/*
 * Passes WebView chrome events to a Delegate, dropping the WebView argument so the delegate only
 * sees the event data. Every callback is forwarded one-to-one, and the delegate's return values
 * decide whether file chooser and new window requests are handled. Progress is the only value
 * changed on the way through.
 */
package org.lanvotia.browser.webview

import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class LanvotiaWebChromeClient(
    private val delegate: Delegate,
) : WebChromeClient() {

    /**
     * Implemented by the host screen, which owns the UI for progress, file picking, popups,
     * permissions and fullscreen views.
     */
    interface Delegate {
        fun onProgressChanged(progress: Int)

        fun onShowFileChooser(
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean

        fun onCreateWindow(resultMsg: Message?, isUserGesture: Boolean): Boolean

        fun onPermissionRequest(request: PermissionRequest?)

        fun onShowCustomView(view: View?, callback: CustomViewCallback?)

        fun onHideCustomView()
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Values below 5 are raised to 5, so 0 is reported as 5 while 60 stays 60.
        delegate.onProgressChanged(newProgress.coerceAtLeast(5))
    }

    /**
     * Returning true tells WebView the delegate will complete filePathCallback itself.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean = delegate.onShowFileChooser(
        filePathCallback = filePathCallback,
        fileChooserParams = fileChooserParams,
    )

    /**
     * isDialog is not passed on, so the delegate decides from resultMsg and isUserGesture.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean = delegate.onCreateWindow(resultMsg, isUserGesture)

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The delegate must grant or deny the request.
        delegate.onPermissionRequest(request)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        delegate.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        delegate.onHideCustomView()
    }
}

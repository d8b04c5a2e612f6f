/*
 * Routes a page's chrome events to Compose state and Android UI. Progress goes to the newest
 * callback in State, pop-ups to a fresh WebView configured like the host, and fullscreen to the
 * optional handler. Permissions pass a filter and, for camera or microphone, a dialog. File
 * chooser requests launch an activity and park the page's callback in the shared filePathCallback,
 * keeping one chooser pending at a time.
 */
package org.lanvotia.browser.webview

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicBoolean
import org.lanvotia.browser.R

internal class BrowserWebChromeDelegate(
    private val onProgressLatest: State<(Int) -> Unit>,
    private val fullscreenHandler: WebFullscreenHandler?,
    private val fileChooserLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val context: Context,
    private val javascriptEnabled: Boolean,
    private val desktopSite: Boolean,
    private val darkThemeLatest: State<Boolean>,
    private val blockPopupsLatest: State<Boolean>,
    private val webViewAlive: AtomicBoolean,
    private val webView: WebView,
) : LanvotiaWebChromeClient.Delegate {

    override fun onProgressChanged(progress: Int) {
        // Reading the State on each call picks up the latest lambda, so a changed callback takes
        // effect without rebuilding the delegate.
        onProgressLatest.value(progress)
    }

    override fun onCreateWindow(message: Message?, isUserGesture: Boolean): Boolean {
        // With "Block pop-ups" on, only a window the user asked for opens.
        if (blockPopupsLatest.value && !isUserGesture) return false
        // Returning false tells WebView no window was made; a message without a WebViewTransport
        // cannot carry the new view back.
        val transport = message?.obj as? WebView.WebViewTransport ?: return false
        val popup = WebView(context)
        WebViewHelper.configure(
            webView = popup,
            javaScriptEnabled = javascriptEnabled,
            desktopMode = desktopSite,
            darkMode = darkThemeLatest.value,
        )
        // The pop-up's client shares the host's alive flag, which WebViewDisposable clears on
        // teardown.
        popup.webViewClient = PopupWebViewClient(webViewAlive, webView)
        transport.webView = popup
        message.sendToTarget()
        return true
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        fullscreenHandler?.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        fullscreenHandler?.onHideCustomView()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        val req = request ?: return
        // Only these four resources pass; any other is dropped, so a request for nothing but
        // unlisted resources ends in deny().
        val allowed = req.resources.filter { res ->
            when (res) {
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> true
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> true
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> true
                PermissionRequest.RESOURCE_MIDI_SYSEX -> true
                else -> false
            }
        }.toTypedArray()

        // The camera and the microphone go to a page only when the user allows them for its origin.
        val capture = allowed.any { it == PermissionRequest.RESOURCE_AUDIO_CAPTURE || it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
        when {
            allowed.isEmpty() -> req.deny()
            // With no capture resource, e.g. only PROTECTED_MEDIA_ID or MIDI_SYSEX, no prompt is
            // needed; VIDEO_CAPTURE plus MIDI_SYSEX goes to the dialog and grants both or neither.
            !capture -> req.grant(allowed)
            else -> AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.site_permission_request, req.origin.toString()))
                .setPositiveButton(R.string.allow) { _, _ -> req.grant(allowed) }
                .setNegativeButton(R.string.deny) { _, _ -> req.deny() }
                .setOnCancelListener { req.deny() }
                .show()
        }
    }

    override fun onShowFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?,
    ): Boolean {
        // An earlier pending request is answered with null before being replaced, so it is not
        // left without a result.
        filePathCallback.value?.onReceiveValue(null)
        filePathCallback.value = callback
        // Without params, fall back to picking any single openable file.
        val intent = params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        return try {
            fileChooserLauncher.launch(intent)
            true
        } catch (_: ActivityNotFoundException) {
            // No chooser app: clear the stored callback and return false, so WebView does not wait
            // on it.
            filePathCallback.value = null
            false
        }
    }
}

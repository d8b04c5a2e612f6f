/*
 * Sets up WebViews in one place. `configure` sets the background, a hardware layer, the settings,
 * dark rendering and the user agent. `applyDarkSettings` picks one dark-rendering API based on
 * what the device supports, and `applyPreferredColorScheme` passes the page-level color scheme to
 * the WebView extension.
 */
package org.lanvotia.browser.webview

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import org.lanvotia.browser.LanvotiaUserAgent

object WebViewHelper {
    /**
     * `when` uses only the first match. It tries androidx algorithmic darkening, then androidx
     * force-dark, then the platform APIs on API 33 and up and on API 29 and up. Below API 29, with
     * neither feature available, dark mode changes nothing.
     */
    fun applyDarkSettings(settings: WebSettings, dark: Boolean) {
        when {
            WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING) -> {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, dark)
            }
            WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) -> {
                @Suppress("DEPRECATION")
                WebSettingsCompat.setForceDark(
                    settings,
                    if (dark) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                settings.isAlgorithmicDarkeningAllowed = dark
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                @Suppress("DEPRECATION")
                settings.forceDark = if (dark) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(
        webView: WebView,
        javaScriptEnabled: Boolean,
        desktopMode: Boolean,
        darkMode: Boolean = false
    ) {
        // Dark mode uses an opaque near-black ARGB value, which needs `toInt` because the literal
        // goes past Int range. Light mode uses a transparent background, so whatever is behind the
        // WebView shows through.
        webView.setBackgroundColor(
            if (darkMode) 0xFF0D0D0F.toInt() else Color.TRANSPARENT
        )
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.apply {
            setJavaScriptEnabled(javaScriptEnabled)
            setDomStorageEnabled(true)
            databaseEnabled = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            // Together with automatic window opening, this sends `window.open` calls to the
            // WebChromeClient's new-window callback instead of loading them in this view.
            setSupportMultipleWindows(true)
            // Media can start playing without a user tap.
            mediaPlaybackRequiresUserGesture = false
            setAllowContentAccess(true)
            setAllowFileAccess(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            // The wide viewport follows the page's viewport meta tag. With overview mode off,
            // pages are not zoomed out to fit the screen width when they open.
            useWideViewPort = true
            loadWithOverviewMode = false
            setSupportZoom(true)
            // Pinch zoom works, and the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            applyDarkSettings(this, darkMode)
            // The user agent switches between the desktop and mobile strings for requests made
            // after this call.
            userAgentString =
                if (desktopMode) LanvotiaUserAgent.desktop() else LanvotiaUserAgent.mobile()
        }
    }

    /**
     * Lets callers use `WebViewHelper` without importing the WebView extension themselves.
     */
    fun applyPreferredColorScheme(webView: WebView, dark: Boolean) {
        webView.applyPreferredColorScheme(dark)
    }
}

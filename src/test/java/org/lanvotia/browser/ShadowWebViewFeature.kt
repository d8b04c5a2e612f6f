package org.lanvotia.browser

import androidx.webkit.WebViewFeature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's WebView stands in for the device's, and it comes with no WebView APK: none of the
 * optional features that androidx.webkit asks the APK about is there.
 */
@Implements(WebViewFeature::class)
object ShadowWebViewFeature {
    @JvmStatic
    @Implementation
    fun isFeatureSupported(feature: String): Boolean = false
}

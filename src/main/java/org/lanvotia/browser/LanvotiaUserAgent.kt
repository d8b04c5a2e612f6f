package org.lanvotia.browser

import android.os.Build

/**
 * The User-Agent strings the browser sends: mobile or desktop for pages in the WebView, and the
 * default one on every OkHttp request.
 */
object LanvotiaUserAgent {
    private const val PRODUCT = "Lanvotia/${BuildConfig.VERSION_NAME}"

    fun mobile(): String =
        "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36 $PRODUCT"

    fun desktop(): String =
        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/124.0 Safari/537.36 $PRODUCT"

    fun default(): String = mobile()
}

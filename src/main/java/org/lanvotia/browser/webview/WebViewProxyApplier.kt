/*
 * Pushes the user's proxy settings into WebView's process-wide ProxyController and reports whether
 * requests must be proxied by interception instead. applyAndAwait suspends until the controller's
 * callback runs on the main looper. That happens either after the override is cleared or after an
 * override built by buildProxyConfig is set, and controllerProxyActive records which of the two
 * happened. shouldUseRequestIntercept returns true in three cases: the profile has credentials,
 * PROXY_OVERRIDE is unsupported, or the scope is SELECTED but reverse bypass is unsupported.
 */
package org.lanvotia.browser.webview

import android.os.Handler
import android.os.Looper
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.ProxyScope
import org.lanvotia.browser.domain.ProxyType
import org.lanvotia.browser.domain.UserSettings

internal object WebViewProxyApplier {
    @Volatile
    var controllerProxyActive: Boolean = false
        private set
    /**
     * Each runnable is posted to a Handler on the main looper, so the controller callbacks, and
     * with them the continuation resumes, run on the main thread.
     */
    private val mainExecutor = Executor { runnable -> Handler(Looper.getMainLooper()).post(runnable) }

    private fun buildProxyConfig(
        settings: UserSettings,
        profile: ProxyProfile,
    ): ProxyConfig {
        val scheme = when (profile.type) {
            ProxyType.HTTP -> "http"
            ProxyType.SOCKS5 -> "socks"
        }
        val proxyUrl = "$scheme://${profile.host.trim()}:${profile.port}"
        val rules = mutableListOf<String>()
        val bypassList = mutableListOf<String>()
        rules.add(proxyUrl)
        // In normal mode this keeps plain local host names off the proxy.
        bypassList.add("<local>")

        var reverseBypass = false
        val siteRules = ProxyRulesCodec.decode(settings.proxySiteRulesJson)
        // SELECTED scope without any rules applies the proxy to all traffic, as ALL does.
        if (settings.proxyScope == ProxyScope.SELECTED && siteRules.isNotEmpty() &&
            WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE_REVERSE_BYPASS)
        ) {
            // With reverse bypass, the bypass list turns into the list of hosts that do use the
            // proxy, and all other traffic goes direct.
            reverseBypass = true
            siteRules.forEach { rule ->
                bypassPatterns(rule.host).forEach { bypassList.add(it) }
            }
        }
        val builder = ProxyConfig.Builder()
        rules.forEach { builder.addProxyRule(it) }
        bypassList.forEach { builder.addBypassRule(it) }
        return builder.setReverseBypassEnabled(reverseBypass).build()
    }

    private fun bypassPatterns(host: String): List<String> {
        val domain = host.trim().lowercase()
        if (domain.isBlank())
            return emptyList()
        if (domain.startsWith("*.")) {
            return listOf(domain)
        }
        val bare = domain.removePrefix("www.")
        return listOf(bare, "*.$bare")
    }

    suspend fun applyAndAwait(settings: UserSettings) {
        // Every branch resumes the continuation exactly once. The unsupported branch resumes at
        // once, without calling the controller.
        suspendCoroutine<Unit> { continuation ->
            if (!supportsProxyOverride()) {
                controllerProxyActive = false
                continuation.resume(Unit)
                return@suspendCoroutine
            }
            val profile = ProxyResolver.activeProfile(settings)
            if (!settings.proxyEnabled || profile == null) {
                controllerProxyActive = false
                // The override is cleared, not just left as it was, so an earlier override stops
                // applying when the proxy is turned off.
                ProxyController.getInstance().clearProxyOverride(mainExecutor) { continuation.resume(Unit) }
                return@suspendCoroutine
            }
            // Proxies with credentials are not applied through the controller.
            if (profile.username.isNotBlank()) {
                controllerProxyActive = false
                ProxyController.getInstance().clearProxyOverride(mainExecutor) { continuation.resume(Unit) }
                return@suspendCoroutine
            }

            val config = buildProxyConfig(settings, profile)
            // The flag becomes true before setProxyOverride completes, so readers may see true
            // while the override is still pending.
            controllerProxyActive = true
            ProxyController.getInstance().setProxyOverride(config, mainExecutor) { continuation.resume(Unit) }
        }
    }
    fun shouldUseRequestIntercept(settings: UserSettings): Boolean {
        if (!settings.proxyEnabled)
            return false
        val profile = ProxyResolver.activeProfile(settings) ?: return false
        if (profile.username.isNotBlank())
            return true
        if (!supportsProxyOverride())
            return true
        // Without reverse bypass, applyAndAwait applies the proxy to all traffic, so per-site
        // routing has to rely on interception.
        if (settings.proxyScope == ProxyScope.SELECTED) {
            if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE_REVERSE_BYPASS))
                return true
        }
        return false
    }

    fun supportsProxyOverride(): Boolean =
        WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)
}

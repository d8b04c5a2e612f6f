package org.lanvotia.browser.webview

import B.G_2
import L1.a_2
import L1.b_2
import L1.c_2
import M1.i_2
import M1.k_2
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyResolver
import org.lanvotia.browser.domain.ProxyRulesCodec
import org.lanvotia.browser.domain.ProxyScope
import org.lanvotia.browser.domain.ProxyType
import org.lanvotia.browser.domain.UserSettings

/**
 * Applies the user's proxy settings to WebView through the proxy controller. controllerProxyActive
 * records whether the last apply installed an override.
 */
internal object WebViewProxyApplier {
    @Volatile
    var controllerProxyActive: Boolean = false
        private set
    /**
     * Posts to the main looper, so completion listeners always run on the main thread.
     */
    private val mainExecutor = Executor { runnable -> Handler(Looper.getMainLooper()).post(runnable) }

    private fun buildProxyConfig(
        settings: UserSettings,
        profile: ProxyProfile,
    ): b_2 {
        val scheme = when (profile.type) {
            ProxyType.HTTP -> "http"
            ProxyType.SOCKS5 -> "socks"
        }
        val proxyUrl = "$scheme://${profile.host.trim()}:${profile.port}"
        val rules = mutableListOf<a_2>()
        val bypassList = mutableListOf<String>()
        rules.add(a_2(proxyUrl))
        // "<local>" is always the first bypass entry, before any site patterns.
        bypassList.add("<local>")

        var reverseBypass = false
        if (settings.proxyScope == ProxyScope.SELECTED &&
            c_2.a("PROXY_OVERRIDE_REVERSE_BYPASS")
        ) {
            // With reverse bypass, the bypass list names the hosts that use the proxy instead of
            // the hosts that skip it.
            reverseBypass = true
            ProxyRulesCodec.decode(settings.proxySiteRulesJson).forEach { rule ->
                bypassPatterns(rule.host).forEach { bypassList.add(it) }
            }
        }
        return b_2(rules, bypassList, reverseBypass)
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

    /**
     * Suspends until WebView confirms the override was set or cleared. If override is unsupported,
     * it resumes at once and changes nothing.
     */
    suspend fun applyAndAwait(settings: UserSettings) {
        suspendCoroutine<Unit> { continuation ->
            if (!supportsProxyOverride()) {
                controllerProxyActive = false
                continuation.resume(Unit)
                return@suspendCoroutine
            }
            val profile = ProxyResolver.activeProfile(settings)
            if (!settings.proxyEnabled || profile == null) {
                controllerProxyActive = false
                G_2.r()
                c_2.a.l(Runnable { continuation.resume(Unit) }, mainExecutor)
                return@suspendCoroutine
            }
            // Proxies with credentials are not applied through the controller.
            if (profile.username.isNotBlank()) {
                controllerProxyActive = false
                G_2.r()
                c_2.a.l(Runnable { continuation.resume(Unit) }, mainExecutor)
                return@suspendCoroutine
            }

            // SELECTED scope without any rules: clear the override instead of applying one.
            if (settings.proxyScope == ProxyScope.SELECTED &&
                ProxyRulesCodec.decode(settings.proxySiteRulesJson).isEmpty()
            ) {
                controllerProxyActive = false
                G_2.r()
                c_2.a.l(Runnable { continuation.resume(Unit) }, mainExecutor)
                return@suspendCoroutine
            }
            val config = buildProxyConfig(settings, profile)
            // The flag is set before the controller call, so it already reads true while the
            // override is still pending.
            controllerProxyActive = true
            G_2.r()
            val listener = Runnable { continuation.resume(Unit) }
            val proxyOverrideFeature = i_2.b
            val reverseBypassFeature = i_2.e
            val proxyRules = Collections.unmodifiableList(config.a)
            val webkitRules = Array(proxyRules.size) { index ->
                val rule = proxyRules[index]
                // Each entry pairs a scheme filter ("*" for all schemes) with the proxy URL.
                arrayOf("*", rule.a)
            }
            val bypassRules = Collections.unmodifiableList(config.b).toTypedArray()

            // Without reverse bypass, the plain override call is enough. Reverse bypass needs both
            // features, and any other combination throws.
            if (proxyOverrideFeature.b() && !config.c) {
                if (c_2.a.d == null) {
                    c_2.a.d = k_2.a.getProxyController()
                }
                (c_2.a.d as ProxyControllerBoundaryInterface).setProxyOverride(
                    webkitRules,
                    bypassRules,
                    listener,
                    mainExecutor,
                )
            } else if (proxyOverrideFeature.b() && reverseBypassFeature.b()) {
                if (c_2.a.d == null) {
                    c_2.a.d = k_2.a.getProxyController()
                }
                (c_2.a.d as ProxyControllerBoundaryInterface).setProxyOverride(
                    webkitRules,
                    bypassRules,
                    listener,
                    mainExecutor,
                    config.c,
                )
            } else
                throw UnsupportedOperationException(
                    "This method is not supported by the current version of the framework and the current WebView APK"
                )
        }
    }
    /**
     * Returns true when requests must be proxied by interception rather than by the controller:
     * credentialed profiles, no override support, or SELECTED scope without reverse bypass.
     */
    fun shouldUseRequestIntercept(settings: UserSettings): Boolean {
        if (!settings.proxyEnabled)
            return false
        val profile = ProxyResolver.activeProfile(settings) ?: return false
        if (profile.username.isNotBlank())
            return true
        if (!supportsProxyOverride())
            return true
        if (settings.proxyScope == ProxyScope.SELECTED) {
            if (!c_2.a("PROXY_OVERRIDE_REVERSE_BYPASS"))
                return true
            ProxyRulesCodec.decode(settings.proxySiteRulesJson).isEmpty()
        }
        return false
    }

    fun supportsProxyOverride(): Boolean =
        c_2.a("PROXY_OVERRIDE")
}

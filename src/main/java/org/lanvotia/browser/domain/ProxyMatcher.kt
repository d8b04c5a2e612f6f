/*
 * Decides whether a request goes through the proxy by matching its host, and an optional alternate
 * host, against site rules using domain-suffix matching.
 */
package org.lanvotia.browser.domain

import android.net.Uri

object ProxyMatcher {

    fun shouldUseProxy(
        targetHost: String?,
        alternateHost: String?,
        proxyEnabled: Boolean,
        scope: ProxyScope,
        siteRules: List<ProxySiteRule>,
    ): Boolean {
        // A disabled proxy or a missing host never proxies.
        if (!proxyEnabled || targetHost.isNullOrBlank()) return false
        if (scope == ProxyScope.ALL) return true
        // An enabled SELECTED scope without any rules still proxies all traffic.
        if (siteRules.isEmpty()) return true

        // The set drops the duplicate when both hosts are equal.
        val hosts = buildSet {
            add(targetHost)
            if (alternateHost != null) add(alternateHost)
        }

        return hosts.any { host ->
            siteRules.any { rule -> matchesHost(host, rule.host) }
        }
    }

    fun matchesHost(host: String, pattern: String): Boolean {
        val h = host.lowercase().removePrefix("www.")
        val p = pattern.trim().lowercase()
        if (p.isBlank()) return false
        return when {
            p.startsWith("*.") -> {
                val domain = p.removePrefix("*.").removePrefix("www.")
                h == domain || h.endsWith(".$domain")
            }
            else -> {
                val domain = p.removePrefix("www.")
                h == domain || h.endsWith(".$domain")
            }
        }
    }

    fun hostFromUrl(url: String?): String? {
        if (url == null) return null
        // URLs with no host give null.
        return runCatching { Uri.parse(url).host }.getOrNull()
    }
}

package org.lanvotia.browser.domain

import java.util.UUID

/** Pure (no Android/WebKit imports) proxy profile helpers. */
object ProxyResolver {

    fun profiles(s: UserSettings): List<ProxyProfile> = ProxyProfilesCodec.decode(s.proxyProfilesJson)

    fun activeProfile(s: UserSettings): ProxyProfile? {
        if (!s.proxyEnabled) return null
        val all = profiles(s)
        if (all.isEmpty()) return null
        // A stale or unset active id falls back to the first profile instead of disabling the
        // proxy.
        val chosen = all.firstOrNull { it.id == s.proxyActiveProfileId } ?: all.first()
        // If the chosen profile is invalid the result is null; no other profile is tried.
        return chosen.takeIf { isValid(it) }
    }

    /**
     * Port 0 or a blank host fails; the range matches valid TCP ports.
     */
    fun isValid(p: ProxyProfile): Boolean =
        p.host.isNotBlank() && p.port in 1..65535

    fun displayLabel(p: ProxyProfile): String = "${p.host}:${p.port}"

    fun typeLabel(t: ProxyType): String = when (t) {
        ProxyType.HTTP -> "HTTP"
        ProxyType.SOCKS5 -> "SOCKS5"
    }

    /**
     * One-time migration from the legacy single-proxy fields (proxyType/host/port/
     * username/password) into a profile list. Idempotent: once
     * [UserSettings.proxyProfilesJson] is populated (even as "[]") it is a no-op.
     * A valid legacy config is imported and made the active profile; an invalid
     * one is dropped.
     */
    fun migrateLegacyProfile(s: UserSettings): UserSettings {
        if (s.proxyProfilesJson.isNotBlank()) return s // already migrated
        // Writing "[]" marks migration done, so an invalid legacy config is never retried.
        if (s.proxyHost.isBlank() || s.proxyPort !in 1..65535) {
            return s.copy(proxyProfilesJson = "[]") // invalid legacy: drop, do not force on
        }
        val migrated = ProxyProfile(
            id = UUID.randomUUID().toString(),
            name = s.proxyHost,
            type = s.proxyType,
            host = s.proxyHost,
            port = s.proxyPort,
            username = s.proxyUsername,
            password = s.proxyPassword,
        )
        return s.copy(
            proxyProfilesJson = ProxyProfilesCodec.encode(listOf(migrated)),
            proxyActiveProfileId = migrated.id,
        )
    }

    /**
     * Starts with a blank host, so isValid rejects it until a host is set.
     */
    fun newProfile(name: String = "", type: ProxyType = ProxyType.HTTP): ProxyProfile =
        ProxyProfile(
            id = UUID.randomUUID().toString(),
            name = name.ifBlank { "Proxy" },
            type = type,
            host = "",
            port = 1080,
        )
}

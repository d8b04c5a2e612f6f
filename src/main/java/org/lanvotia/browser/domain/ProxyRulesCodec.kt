/*
 * Converts per-site proxy rule lists to and from JSON text, yielding an empty list instead of an
 * exception for null, blank or malformed input.
 */
package org.lanvotia.browser.domain

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Tolerant JSON (de)serialization for [ProxySiteRule] lists stored in settings. */
object ProxyRulesCodec {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * One bad entry, such as a rule missing host, discards the whole list rather than just that
     * entry.
     */
    fun decode(raw: String?): List<ProxySiteRule> =
        if (raw.isNullOrBlank()) emptyList()
        else runCatching { json.decodeFromString<List<ProxySiteRule>>(raw) }.getOrDefault(emptyList())

    fun encode(rules: List<ProxySiteRule>): String = json.encodeToString(rules)
}

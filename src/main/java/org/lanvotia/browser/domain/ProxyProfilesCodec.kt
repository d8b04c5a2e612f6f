/*
 * Converts proxy profile lists to and from JSON text; decode never throws, returning an empty list
 * for null, blank or malformed input.
 */
package org.lanvotia.browser.domain

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Tolerant JSON (de)serialization for [ProxyProfile] lists stored in settings. */
object ProxyProfilesCodec {
    /**
     * Ignoring unknown keys lets stored fields that ProxyProfile lacks decode without error.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun decode(raw: String?): List<ProxyProfile> =
        if (raw.isNullOrBlank()) emptyList()
        else runCatching { json.decodeFromString<List<ProxyProfile>>(raw) }.getOrDefault(emptyList())

    fun encode(profiles: List<ProxyProfile>): String = json.encodeToString(profiles)
}

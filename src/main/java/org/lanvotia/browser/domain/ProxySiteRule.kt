/*
 * Serializable per-site rule pairing an id with a host string.
 */
package org.lanvotia.browser.domain

import kotlinx.serialization.Serializable

@Serializable
data class ProxySiteRule(
    val id: String,
    val host: String,
)

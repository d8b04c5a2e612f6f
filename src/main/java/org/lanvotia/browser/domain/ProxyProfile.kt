/*
 * Serializable proxy entry; username and password default to empty when missing from stored JSON.
 */
package org.lanvotia.browser.domain

import kotlinx.serialization.Serializable

@Serializable
data class ProxyProfile(
    val id: String,
    val name: String,
    val type: ProxyType,
    val host: String,
    val port: Int,
    val username: String = "",
    val password: String = "",
)

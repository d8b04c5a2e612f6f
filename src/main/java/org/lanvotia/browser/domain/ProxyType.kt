/*
 * Serializable proxy type, HTTP or SOCKS5, written by kotlinx.serialization under its name.
 */
package org.lanvotia.browser.domain

import kotlinx.serialization.Serializable

@Serializable
enum class ProxyType {
    HTTP,
    SOCKS5,
}
